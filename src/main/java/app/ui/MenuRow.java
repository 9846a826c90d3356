/*
 * Plain mutable holder whose two int fields default to 0 until set.
 */
package app.ui;

/**
 * One menu row: two ids, loaded as images and passed as "id" to SubMenuActivity.
 */
public class MenuRow {
	
	public int leftId;
	public int rightId;
}
