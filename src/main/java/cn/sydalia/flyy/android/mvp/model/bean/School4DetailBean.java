/*
 * Holds five separate lists, list through list4, of question and answer pairs. Each getter returns
 * its own list exactly as set, or null before that.
 */
package cn.sydalia.flyy.android.mvp.model.bean;

import java.util.List;

public class School4DetailBean {

    private List<ListBean> list;
    private List<ListBean> list1;
    private List<ListBean> list2;
    private List<ListBean> list3;
    private List<ListBean> list4;


    public List<ListBean> getList () {
        return list;
    }

    public List<ListBean> getList1 () {
        return list1;
    }

    public List<ListBean> getList2 () {
        return list2;
    }

    public List<ListBean> getList3 () {
        return list3;
    }

    public List<ListBean> getList4 () {
        return list4;
    }

    /**
     * Setters keep the caller's list reference, so later edits to that list are visible through
     * the matching getter.
     */
    public void setList (List<ListBean> list) {
        this.list = list;
    }

    public void setList1 (List<ListBean> list1) {
        this.list1 = list1;
    }

    public void setList2 (List<ListBean> list2) {
        this.list2 = list2;
    }

    public void setList3 (List<ListBean> list3) {
        this.list3 = list3;
    }

    public void setList4 (List<ListBean> list4) {
        this.list4 = list4;
    }

    /**
     * ListBean is a static nested class, so it can be created without a School4DetailBean
     * instance, unlike SchoolBean.ListBean, and it only stores question and answer strings.
     */
    public static class ListBean {

        private String question;
        private String answer;

        public String getQuestion () {
            return question;
        }

        public void setQuestion (String question) {
            this.question = question;
        }

        public String getAnswer () {
            return answer;
        }

        public void setAnswer (String answer) {
            this.answer = answer;
        }
    }
}
