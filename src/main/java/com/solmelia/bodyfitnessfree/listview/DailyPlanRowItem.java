package com.solmelia.bodyfitnessfree.listview;

/**
 * Row model of the daily plan list: a day name and the number of workouts planned for it.
 */
public class DailyPlanRowItem {

    private String title;
    private int count;

    public DailyPlanRowItem(String title, int count) {
        this.title = title;
        this.count = count;
    }

    public String getTitle() {
        return title;
    }

    public int getcount() {
        return count;
    }
}
