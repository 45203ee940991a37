/*
 * Describes a classification with an int type, a name and two lists of SortBean entries. Each
 * SortBean holds a name, an id and a selection flag that callers change with setSelected. Both
 * classes are Serializable with fixed serialVersionUID values. Their toString methods nest, so
 * printing a classification prints every SortBean in both lists.
 */
package cn.sydalia.flyy.android.mvp.model.bean;

import java.io.Serializable;
import java.util.List;

public class ClassificationBean implements Serializable {

    private static final long serialVersionUID = -7574935028888255817L;
    private int type;
    private String name;
    private List<SortBean> sortOnes;
    private List<SortBean> sortTwos;

    public String getName() {
        return name;
    }

    public List<SortBean> getSortOnes() {
        return sortOnes;
    }

    public List<SortBean> getSortTwos() {
        return sortTwos;
    }

    public int getType() {
        return type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSortOnes(List<SortBean> sortOnes) {
        this.sortOnes = sortOnes;
    }

    public void setSortTwos(List<SortBean> sortTwos) {
        this.sortTwos = sortTwos;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * SortBean is a non-static inner class, so each instance needs an enclosing ClassificationBean
     * to be created and keeps a hidden reference to it. Serializing a SortBean therefore also
     * writes that enclosing object.
     */
    public class SortBean implements Serializable {

        private static final long serialVersionUID = 1395488843467199161L;
        private String name;
        private String id;
        private boolean isSelected;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        @Override
        public String toString() {
            return "SortBean{" +
                    "name='" + name + '\'' +
                    ", id='" + id + '\'' +
                    ", isSelected=" + isSelected +
                    '}';
        }
    }

    @Override
    public String toString() {
        // A null list prints as null. For example, an instance with type 2 and name A and no lists
        // gives ClassificationBean{type=2, name='A', sortOnes=null, sortTwos=null}.
        return "ClassificationBean{" +
                "type=" + type +
                ", name='" + name + '\'' +
                ", sortOnes=" + sortOnes +
                ", sortTwos=" + sortTwos +
                '}';
    }
}
