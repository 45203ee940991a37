/*
 * Wraps a single int position, fixed at construction, with a getter and no setter.
 */
package cn.sydalia.flyy.android.mvp.model.bean;

public class CategoryPosition {

    private final int position;

    public CategoryPosition(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

}
