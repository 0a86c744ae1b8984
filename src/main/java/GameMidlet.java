import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

/**
 * Starts the one MainCanvas: its screen image and graphics are set before it is shown, since
 * paint draws screenImage and gameLoop draws through graphics at once.
 */
public class GameMidlet extends MIDlet {

	/**
	 * The running MIDlet. MainCanvas calls destroyApp on it when a sound fails.
	 */
	static public GameMidlet instance = null;

	/**
	 * MainCanvas's state is static, so a startApp after pauseApp starts no second canvas or thread.
	 */
	public void startApp() {
		if (instance == null) {
			instance = this;
			MainCanvas canvas = new MainCanvas();
			MainCanvas.instance = canvas;
			MainCanvas.screenImage = Image.createImage(canvas.getWidth(), canvas.getHeight());
			MainCanvas.graphics = MainCanvas.screenImage.getGraphics();
			Display.getDisplay(this).setCurrent(canvas);
			new Thread(canvas).start();
		}
	}

	public void pauseApp() {
	}

	public void destroyApp(boolean unconditional) {
		notifyDestroyed();
	}

}
