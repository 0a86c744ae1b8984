import java.io.InputStream;

import javax.microedition.media.Manager;
import javax.microedition.media.Player;

/**
 * Plays MainCanvas's sounds through one shared player. Each call returns -1 when it succeeds and
 * 0 when it fails, the same true and false as MainCanvas.inregion.
 */
public class SoundPlayer {

	static public Player player = null;

	/**
	 * A resource that is not in the jar fails here, before any player is made.
	 */
	public static int open(String resource, String contentType) {
		try {
			InputStream stream = SoundPlayer.class.getResourceAsStream(resource);
			if (stream == null) {return 0;}
			player = Manager.createPlayer(stream, contentType);
			return -1;
		} catch (Exception e) {
			return 0;
		}
	}

	public static int setLoopCount(int count) {
		try {
			player.setLoopCount(count);
			return -1;
		} catch (Exception e) {
			return 0;
		}
	}

	public static int play() {
		try {
			player.start();
			return -1;
		} catch (Exception e) {
			return 0;
		}
	}

}
