/*
 * Drives MainCanvas with direct pointer calls and checks it through its static fields and the
 * pixels of its off-screen image. Each test starts from the state the last one left: title,
 * keyboard, keys, slides, then the menu. waitFor bounds every check at five seconds, press pauses
 * so the game loop can see the touch, and release waits until no key is held.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import java.util.function.BooleanSupplier;

import javax.microedition.media.Player;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * Runs the real GameMidlet in MicroEmulator, once for all tests, which go in name order because
 * MainCanvas's state is static. Touches go to MainCanvas.instance as the phone hands them on.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class MainCanvasTest {

	/**
	 * Colours are 24-bit RGB with no alpha, to match what pixel returns.
	 */
	static final int BLACK = 0x000000, WHITE = 0xFFFFFF, KEY = 0x808080, BUTTON = 0xC0C0C0, HIGHLIGHT = 0x404040;

	@BeforeClass
	public static void startMidlet() throws Exception {
		// Opens a 240 by 400 screen, so every coordinate in these tests falls inside it.
		org.microemu.app.Headless.main(new String[] {"--resizableDevice", "240", "400", "--appclassloader", "system", "GameMidlet"});
		// startApp sets screenImage while it creates the canvas, so a non-null image means the
		// canvas is running.
		waitFor(() -> MainCanvas.screenImage != null);
	}

	static void waitFor(BooleanSupplier condition) throws Exception {
		// Polls every 10 ms; a condition still false after 5000 ms fails the test.
		long end = System.currentTimeMillis() + 5000;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end) {throw new AssertionError("timed out");}
			Thread.sleep(10);
		}
	}

	static int pixel(int x, int y) {
		int[] rgb = new int[1];
		MainCanvas.screenImage.getRGB(rgb, 0, 1, x, y, 1, 1);
		// Masking drops the alpha byte, so an opaque 0xFF808080 compares equal to KEY.
		return rgb[0] & 0xFFFFFF;
	}

	static void press(int x, int y) throws Exception {
		MainCanvas.instance.pointerPressed(x, y);
		// The 100 ms pause gives the game loop time to poll the new touch.
		Thread.sleep(100);
	}

	static void release() throws Exception {
		MainCanvas.instance.pointerReleased(0, 0);
		// Waiting until pressed is 0 means the next press starts with no key held.
		waitFor(() -> MainCanvas.pressed == 0);
	}

	@Test
	public void a_titleThenKeyboardOnFirstTouch() throws Exception {
		waitFor(() -> pixel(120, 200) == BLACK);
		// The first touch lands in the top-right corner and leaves the title.
		MainCanvas.instance.pointerPressed(239, 0);
		waitFor(() -> pixel(20, 40) == BUTTON);
		release();
		waitFor(() -> pixel(200, 0) == WHITE);
		assertEquals(WHITE, pixel(120, 200));
	}

	@Test
	public void b_inregionEdgesAreInside() throws Exception {
		// The point is the first two arguments; its edges count as inside: x 10 on the left and y
		// 150 at the bottom give -1, while x 9 and y 151 give 0.
		assertEquals(-1, MainCanvas.inregion(10, 50, 10, 50, 110, 150));
		assertEquals(-1, MainCanvas.inregion(110, 150, 10, 50, 110, 150));
		assertEquals(0, MainCanvas.inregion(9, 50, 10, 50, 110, 150));
		assertEquals(0, MainCanvas.inregion(110, 151, 10, 50, 110, 150));
	}

	@Test
	public void c_soundPlayerReportsSuccessAndMissingFile() {
		assertEquals(-1, SoundPlayer.open("/p-c.wav", "audio/x-wav"));
		assertEquals(-1, SoundPlayer.setLoopCount(1));
		assertEquals(-1, SoundPlayer.play());
		assertEquals(0, SoundPlayer.open("/p-x.wav", "audio/x-wav"));
	}

	@Test
	public void d_eachKeyPlaysOnceWhileHeldAndAgainAfterRelease() throws Exception {
		// Each row holds x, y and the key number that pressed should reach.
		int[][] keys = {{50, 10, 1}, {200, 10, 2}, {200, 60, 3}, {50, 90, 4}, {200, 120, 5}, {50, 150, 6}, {200, 170, 7},
				{50, 210, 8}, {200, 230, 9}, {200, 280, 10}, {50, 290, 11}, {200, 320, 12}, {50, 360, 13}, {200, 390, 14}};
		for (int i = 0; i < keys.length; i++) {
			final int x = keys[i][0], y = keys[i][1], id = keys[i][2];
			press(x, y);
			waitFor(() -> MainCanvas.pressed == id && pixel(x, y) == KEY);
			release();
		}
		press(200, 390);
		waitFor(() -> MainCanvas.pressed == 14);
		// Holding the key for 200 ms keeps the same player, while a new press after release opens
		// another.
		Player first = SoundPlayer.player;
		Thread.sleep(200);
		assertSame(first, SoundPlayer.player);
		release();
		press(200, 390);
		waitFor(() -> MainCanvas.pressed == 14);
		assertNotSame(first, SoundPlayer.player);
		release();
	}

	@Test
	public void e_slidePlaysEachKeyEntered() throws Exception {
		press(200, 390);
		waitFor(() -> MainCanvas.pressed == 14);
		// Sliding into another key plays it and moves the highlight off the old one.
		MainCanvas.instance.pointerDragged(200, 320);
		waitFor(() -> MainCanvas.pressed == 12 && pixel(200, 320) == KEY && pixel(200, 390) == WHITE);
		MainCanvas.instance.pointerDragged(200, 280);
		waitFor(() -> MainCanvas.pressed == 10);
		release();
	}

	@Test
	public void f_highlightClearsAfterReleaseOnly() throws Exception {
		press(200, 120);
		waitFor(() -> MainCanvas.pressed == 5);
		// After 800 ms of holding, the key is still highlighted.
		Thread.sleep(800);
		assertEquals(KEY, pixel(200, 120));
		release();
		waitFor(() -> pixel(200, 120) == WHITE);
	}

	@Test
	public void g_menuSelectsInstrumentAndReturns() throws Exception {
		press(20, 40);
		waitFor(() -> pixel(20, 40) == HIGHLIGHT);
		release();
		waitFor(() -> pixel(60, 300) == HIGHLIGHT);
		press(20, 100);
		// Choosing the menu row at y 100 sets the instrument to 100.
		waitFor(() -> MainCanvas.instrument == 100);
		release();
		waitFor(() -> pixel(60, 100) == HIGHLIGHT && pixel(60, 300) == BUTTON);
		press(110, 190);
		waitFor(() -> pixel(60, 300) == WHITE && pixel(20, 40) == BUTTON);
		release();
	}

}
