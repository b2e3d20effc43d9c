/*
 * Declares an empty public class with no declared members.
 */
package com.solmelia.bodyfitnessfree.fragment;

public class CalAddWorkout {
}
