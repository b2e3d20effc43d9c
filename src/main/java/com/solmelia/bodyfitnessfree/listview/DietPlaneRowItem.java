/*
 * Holds the name shown by one diet-plan row; DietPlaneAdapter reads it through getDietName.
 */
package com.solmelia.bodyfitnessfree.listview;

public class DietPlaneRowItem {

    private String DietName;

    public String getDietName() {
        return DietName;
    }

    public void setDietName(String dietName) {
        DietName = dietName;
    }

    public DietPlaneRowItem(String dietName)
    {
        DietName = dietName;
    }
}
