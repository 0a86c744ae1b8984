/**
 * Stand-in for the outside touch library Lib_sensor, which no registry serves. MainCanvas's
 * pointer events hand it their points and gameLoop polls them here.
 */
public class Lib_sensor {

	static int state, pressedX, pressedY, draggedX, draggedY;

	/**
	 * No touch.
	 */
	public static void init() {
		state = 0;
	}

	/**
	 * 1 while a finger is on the screen, 0 when none is.
	 */
	public static int pointer_state() {
		return state;
	}

	/**
	 * Where the current or last touch went down.
	 */
	public static int pointer_pressed_x() {
		return pressedX;
	}

	public static int pointer_pressed_y() {
		return pressedY;
	}

	/**
	 * The last point the finger was dragged to. It stays after release and a new press does not
	 * change it, so MainCanvas tells a drag from a tap by whether it changed.
	 */
	public static int pointer_dragged_x() {
		return draggedX;
	}

	public static int pointer_dragged_y() {
		return draggedY;
	}

	public static void pressed(int x, int y) {
		pressedX = x;
		pressedY = y;
		state = 1;
	}

	public static void dragged(int x, int y) {
		draggedX = x;
		draggedY = y;
	}

	public static void released() {
		state = 0;
	}

}
