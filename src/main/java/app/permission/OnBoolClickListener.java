/*
 * Click callback carrying one boolean, passed as agreed.
 */
package app.permission;

public interface OnBoolClickListener {

    void onClick(boolean agreed);

}
