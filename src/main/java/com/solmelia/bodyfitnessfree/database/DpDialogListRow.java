package com.solmelia.bodyfitnessfree.database;

/**
 * Row of the pick lists in the dialogs: a name and its image id.
 */
public class DpDialogListRow {
    private String name;
    private int image;

    public DpDialogListRow(String name, int image) {
        this.name = name;
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public int getImage() {
        return image;
    }
}
