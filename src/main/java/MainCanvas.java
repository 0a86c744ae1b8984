/*
 * Runs a touch-screen keyboard instrument on a MIDP GameCanvas. gameLoop shows a title image,
 * loads the key and selector images, waits for a first touch, then polls Lib_sensor on each pass
 * to turn touches and drags into note sounds and key highlights. The pointer callbacks hand their
 * points to Lib_sensor and the loop reads them back, so the two sides share state only through
 * that class and the static fields here. All drawing goes through the static graphics object and
 * is shown when repaint and serviceRepaints make paint copy screenImage to the display. A menu
 * button opens a second screen that changes the instrument letter used in every note's wav file
 * name.
 */
import java.util.Random;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.GameCanvas;

/**
 * Runnable so a separate thread can enter gameLoop through run. The static instance field must
 * hold this canvas before that thread starts, because gameLoop calls instance.repaint with no null
 * check.
 */
public class MainCanvas extends GameCanvas implements Runnable {

	/**
	 * Assigned outside this class; gameLoop dereferences it at its first repaint, so it must be
	 * set by then.
	 */
	static public MainCanvas instance = null;
	static public Random RNG;
	/**
	 * Target of every draw call in gameLoop; assigned outside this class and used without a null
	 * check.
	 */
	static public Graphics graphics;
	/**
	 * The only image paint shows; its width and height also size the white fill behind the
	 * instrument screen.
	 */
	static public Image screenImage;
	
	/**
	 * keyHeldCode follows the key currently held and drops to 0 on release, while keyCode keeps
	 * the last key pressed after release.
	 */
	static public int keyHeldCode = 0;
	static public int keyCode = 0;
	static public int time = 0; //time the current key highlight was drawn, 0 once cleared
	/**
	 * Holds a character code rather than an index: gameLoop casts it to char to build sound file
	 * names, so 112 yields names starting with /p- and 115 names starting with /s-.
	 */
	static public int instrument = 0;
	
	static public Image keys, menuImage, menuHighlight, drumImage, drumHighlight, guitarImage;
	static public Image guitarHighlight, pianoImage, pianoHighlight, saxImage, saxHighlight;
	static public Image keyImageC, keyImageD, keyImageE, keyImageF, keyImageG, keyImageA;
	static public Image keyImageH, keyImageC2, keyImageLower;
	
	static public int[] keyCodes;
	/**
	 * dragging uses -1 for on and 0 for off, the same value inregion returns for a hit. The press
	 * and drag coordinates use -1 for no point, which lies left of every region tested and so
	 * never hits.
	 */
	static public int pointerState, lastDragX, lastDragY, pressX, pressY, dragX, dragY, dragging;
	/**
	 * Id of the key whose note was last started during the current touch, 0 when none; it stops
	 * the same note from restarting on every pass while a finger rests on one key.
	 */
	static public int pressed = 0;
	
	
	/**
	 * Bounds are inclusive on all four sides: for the region 0,25 to 45,70 the point 45,70 gives
	 * -1 and 46,70 gives 0. gameLoop joins several results with bitwise OR, so -1|0 is -1 and any
	 * single hit makes the combined value nonzero. A point of -1,-1 never hits, since every region
	 * used has left and top edges of 0 or more.
	 */
	public static int inregion(int x, int y, int x1, int y1, int x2, int y2) throws Exception {  //checks if point is in region named by an x1,y1 and x2,y2, returns -1 if inside, 0 if not
			
				if (x >= x1 && x <= x2 && y >= y1 && y <= y2){return -1;} else{return 0;}
				
		
	}
	
	
	
	/**
	 * Setup runs once, then the outer do-while has a constant true condition. An exception, such
	 * as an IOException when an image resource cannot be read, leaves this method and is caught by
	 * run.
	 */
	public static void gameLoop() throws Exception {  
		//vars
		RNG = new Random();

		keyCodes = new int[25];
		keyCode = 0; //most recent key pressed
		keyHeldCode = 0; //latest key held
		time = 0; //compared against System.currentTimeMillis to know when to clear the key highlight
		
		// Read from Lib_sensor on each pass; the loops treat 1 as a finger down and 0 as no touch.
		pointerState = 0; //touch state
		pressed = 0;  //key id number(1=c2#, 2=c2, 3=h, 4=a#, 5=a, 6=g#, 7=g, 8=f#, 9=f, 10=e, 11=d#, 12=d, 13=c#, 14=c)
		pressX = 0; //pressed x coord
		pressY = 0; //pressed y coord
		dragX = 0; //drag x coord
		dragY = 0; //drag y coord
		lastDragX = 0; //last dragged x coord
		lastDragY = 0; //last dragged y coord
		
		
		//placeholder images until the real ones are loaded
		  keys = Image.createImage(1,1); 
		  // Every image field first gets a 1x1 mutable image, so none is null while the title
		  // shows; the resource loads below then replace each one.
		  keyImageC = Image.createImage(1,1); 
		  keyImageD = Image.createImage(1,1); 
		  keyImageE = Image.createImage(1,1); 
		  keyImageF = Image.createImage(1,1); 
		  keyImageG = Image.createImage(1,1); 
		  keyImageA = Image.createImage(1,1); 
		  keyImageH = Image.createImage(1,1); 
		  keyImageC2 = Image.createImage(1,1); 
		  keyImageLower = Image.createImage(1,1); 
		  pianoImage = Image.createImage(1,1);     
		  pianoHighlight = Image.createImage(1,1); 
		  guitarImage = Image.createImage(1,1); 
		  guitarHighlight = Image.createImage(1,1); 
		  saxImage = Image.createImage(1,1);  
		  saxHighlight = Image.createImage(1,1); 
		  drumImage= Image.createImage(1,1); 
		  drumHighlight = Image.createImage(1,1); 
		  menuImage= Image.createImage(1,1);  
		  menuHighlight= Image.createImage(1,1);  

		  
		 //initializing and such
		dragging = 0;
		instrument = 0;
		// Lib_sensor is set up before the title draw and before any pointer_state poll, including
		// the touch wait below.
		Lib_sensor.init();
		// The title is drawn and pushed to the display before the many resource loads, so it stays
		// on screen while they run.
		graphics.drawImage(Image.createImage("/title.png"), 0, 0, Graphics.LEFT|Graphics.TOP);
		instance.repaint();
		instance.serviceRepaints();
		
		// Highlight images are drawn over keys.png at fixed offsets; each white-key image sits at
		// its key's top edge, for example keyImageE at y 250, where the E regions start.
		keys = Image.createImage("/keys.png");
		keyImageC = Image.createImage("/c_gray351.png");  //keys pics
		keyImageD = Image.createImage("/d_gray300.png");
	    keyImageE = Image.createImage("/e_gray250.png");
	    keyImageF = Image.createImage("/f_gray199.png");
	    keyImageG = Image.createImage("/g_gray151.png");
	    keyImageA = Image.createImage("/a_gray100.png");
	    keyImageH = Image.createImage("/h_gray50.png");
	    keyImageC2 = Image.createImage("/c2_gray0.png");
	    keyImageLower = Image.createImage("/key_lower.png");
	    
	    // Each selector button has a plain image and a highlighted one; the highlighted image
	    // marks the instrument currently chosen.
	    pianoImage = Image.createImage("/piano.png");  //pics for instrument selector
		pianoHighlight = Image.createImage("/piano-h.png");
		guitarImage = Image.createImage("/guitar.png");
		guitarHighlight = Image.createImage("/guitar-h.png");
		saxImage = Image.createImage("/sax.png");
		saxHighlight = Image.createImage("/sax-h.png");
		drumImage= Image.createImage("/drum.png");
		drumHighlight = Image.createImage("/drum-h.png");
		menuImage= Image.createImage("/menu.png");
		menuHighlight= Image.createImage("/menu-h.png");
			
		do{ //only exit pre-loading when user touches screen
			// Polled every 10 ms; the wait ends on the first poll that reads state 1, and no sound
			// or key highlight is produced inside this wait.
			pointerState = Lib_sensor.pointer_state(); //wait for touch screen
			Thread.sleep(10);
		}while(pointerState != 1);
		
		
				///////////////////////////
				///// MAIN GAME LOOP //////
				///////////////////////////
		instrument = 112; //112=piano, 103=guitar, 100=drum, 115=sax
		// A nonzero time makes the first note take the time != 0 branch, which redraws the plain
		// keyboard before that note draws its own highlight.
		time = 1000;
		pointerState = 0;
		pressed = 0;
		// Base screen: the full keyboard at the origin and the menu button at 0,25, the same spot
		// the menu hit test checks, 0,25 to 45,70.
		graphics.drawImage(keys, 0, 0, Graphics.LEFT|Graphics.TOP);
		graphics.drawImage(menuImage, 0, 25, Graphics.LEFT|Graphics.TOP);
		instance.repaint();
		instance.serviceRepaints();

		// Each pass reads the touch state, sets the press or drag point, handles the menu button,
		// then tests the fourteen key regions in order from the top of the screen to the bottom.
		do {

			// Read once here; the selector loop overwrites it while the selector is open.
			pointerState = Lib_sensor.pointer_state(); //current touch state
			if (pointerState == 0) {  //no touch
				// Lifting the finger clears pressed, so touching the same key again replays its
				// note, and resets drag mode, so the next touch starts as a plain press.
				pressed = 0;
				dragging = 0;
			}
			
			// Uses the non-short-circuit &, so both sides are evaluated. The highlight is cleared
			// only while no finger is down, so a held key keeps its highlight past 700 ms; a note
			// stamped at 5000 is cleared on the first idle pass at 5701 or later.
			if ((int) System.currentTimeMillis() - time > 700 & pointerState == 0) { //highlight timed out
				graphics.drawImage(keys, 0, 0, Graphics.LEFT|Graphics.TOP);  
				graphics.drawImage(menuImage, 0, 25, Graphics.LEFT|Graphics.TOP); //draw menu over keys
				instance.repaint();
				instance.serviceRepaints();
				// With time at 0, the next note skips its own clearing redraw because the screen
				// is already plain.
				time = 0; //reset lower display clock
			}
			
				
				if (pointerState == 1) { //touch and dragging (notes are touch, or drag across)
					// lastDragX and lastDragY keep the last dragged point and are not cleared on
					// release. Any change in the reported drag point, in either axis, switches
					// this touch to drag mode.
					if (lastDragX != Lib_sensor.pointer_dragged_x() | lastDragY != Lib_sensor.pointer_dragged_y()) { //working on dragged
						// Once on, dragging stays -1 until pointerState reads 0, so a pause in the
						// middle of a drag leaves pressX at -1 and the else branch below changes
						// nothing.
						dragging = -1; //turn dragging on
						lastDragX = Lib_sensor.pointer_dragged_x();
						lastDragY = Lib_sensor.pointer_dragged_y();
						dragX = lastDragX;
						dragY = lastDragY;
						// -1 lies outside every region, so while dragging only the drag point can
						// trigger keys.
						pressX = -1;  //set down keypress off
						pressY = -1;
					} else {  //working on touched
						if(dragging == 0){ //not currently dragging
							// In press mode the press point is re-read on every pass and the drag
							// point is parked at -1, so only the press point can hit.
							pressX = Lib_sensor.pointer_pressed_x();
							pressY = Lib_sensor.pointer_pressed_y();
							dragX = -1; //set drag keypress off
							dragY = -1;
						}
					}
				}
		
					
					// The hit tests below use the points set just above. The menu test uses only
					// the press point, so dragging across the button does not open the selector.
					if(pointerState == 1){  //pressed screen				
						if(inregion(pressX, pressY, 0, 25, 45, 70) != 0){  //Menu Button
							graphics.drawImage(menuHighlight, 0, 25, Graphics.LEFT|Graphics.TOP); //menu graphic, click
							instance.repaint();
							instance.serviceRepaints();
							// This open, setLoopCount, play sequence with the same -1 checks
							// recurs for every sound in this method, so any change to how
							// SoundPlayer results are handled has to be made at each copy.
							if(SoundPlayer.open("/blip1.wav", "audio/x-wav") != -1) {
								 GameMidlet.instance.destroyApp(true);
								 Thread.currentThread().join();
							 Thread.sleep(1000);
							}
							if(SoundPlayer.setLoopCount(1) != -1) {
								 GameMidlet.instance.destroyApp(true);
								 Thread.currentThread().join();
							 Thread.sleep(1000);
							}
							if(SoundPlayer.play() != -1) {
								 GameMidlet.instance.destroyApp(true);
								 Thread.currentThread().join();
							 Thread.sleep(1000);
							}		
							
							
							// Keeps the highlighted menu button visible for 600 ms before the
							// selector is drawn over the whole screen.
							Thread.sleep(600); //visible click timing
							graphics.setColor(255,255,255);
							// The selector draws over the whole screen, so the keyboard is
							// fully redrawn when the selector is left.
							graphics.fillRect(0, 0, screenImage.getWidth(), screenImage.getHeight());
							// On the selector screen the menu button moves to 97,177, matching the
							// exit test 97,177 to 142,222 at the end of the selector loop.
							graphics.drawImage(menuImage, 97, 177, Graphics.LEFT|Graphics.TOP);

							// The button whose code matches instrument gets its highlight image.
							// Buttons sit at 10,250 piano, 130,250 guitar, 10,50 drum and 130,50
							// sax, each at the top-left corner of its hit region below.
							if(instrument == 112 & instrument != 0){
								graphics.drawImage(pianoHighlight, 10, 250, Graphics.LEFT|Graphics.TOP);
							}else{
								graphics.drawImage(pianoImage, 10, 250, Graphics.LEFT|Graphics.TOP);
							}
							if(instrument == 103){
								graphics.drawImage(guitarHighlight, 130, 250, Graphics.LEFT|Graphics.TOP);
							}else{
								graphics.drawImage(guitarImage, 130, 250, Graphics.LEFT|Graphics.TOP);
							}
							if(instrument == 100){
								graphics.drawImage(drumHighlight, 10, 50, Graphics.LEFT|Graphics.TOP);
							}else{
								graphics.drawImage(drumImage, 10, 50, Graphics.LEFT|Graphics.TOP);
							}
							if(instrument == 115){
								graphics.drawImage(saxHighlight, 130, 50, Graphics.LEFT|Graphics.TOP);
							}else{
								graphics.drawImage(saxImage, 130, 50, Graphics.LEFT|Graphics.TOP);
							}	
							instance.repaint();
							instance.serviceRepaints();				
					
							// On entry pressX and pressY still hold the menu tap, inside 0..45 by
							// 25..70 and so outside the exit region, so the loop keeps polling
							// until a later tap lands on the menu button.
							do{ //instrument select screen
									
									pointerState = Lib_sensor.pointer_state(); //current touch state
								
									// A tap counts as new when its x or its y differs from the
									// last accepted press.
									if (pointerState == 1 & (pressX != Lib_sensor.pointer_pressed_x() | pressY != Lib_sensor.pointer_pressed_y())) { // pressed screen
										
										// Each accepted tap clears the screen and redraws every
										// button, so the previous choice's highlight is wiped
										// before the buttons are drawn again.
										graphics.setColor(255,255,255);
										graphics.fillRect(0, 0, screenImage.getWidth(), screenImage.getHeight());
										graphics.drawImage(menuImage, 97, 177, Graphics.LEFT|Graphics.TOP);
										// The tap is stored before the hit tests, and the loop's
										// exit test reads the same stored point, so a tap on the
										// menu button redraws this screen once and then ends the
										// loop.
										pressX = Lib_sensor.pointer_pressed_x();
										pressY = Lib_sensor.pointer_pressed_y();
										
										// The four regions do not overlap, so one tap matches at
										// most one button and sets instrument once.
										if(inregion(pressX, pressY, 10, 250, 110, 350) != 0){  //piano button
											if(SoundPlayer.open("/blip1.wav", "audio/x-wav") != -1) {
												 GameMidlet.instance.destroyApp(true);
												 Thread.currentThread().join();
											 Thread.sleep(1000);
											}
											if(SoundPlayer.setLoopCount(1) != -1) {
												 GameMidlet.instance.destroyApp(true);
												 Thread.currentThread().join();
											 Thread.sleep(1000);
											}
											if(SoundPlayer.play() != -1) {
												 GameMidlet.instance.destroyApp(true);
												 Thread.currentThread().join();
											 Thread.sleep(1000);
											}
											// 112 is the character code of 'p', the prefix of the
											// piano sound file names.
											instrument = 112;
										}
										
										if(inregion(pressX, pressY, 130, 250, 230, 350) != 0){  //guitar selector button
											if(SoundPlayer.open("/blip1.wav", "audio/x-wav") != -1) {
												 GameMidlet.instance.destroyApp(true);
												 Thread.currentThread().join();
											 Thread.sleep(1000);
											}
											if(SoundPlayer.setLoopCount(1) != -1) {
												 GameMidlet.instance.destroyApp(true);
												 Thread.currentThread().join();
											 Thread.sleep(1000);
											}
											if(SoundPlayer.play() != -1) {
												 GameMidlet.instance.destroyApp(true);
												 Thread.currentThread().join();
											 Thread.sleep(1000);
											}
											// 103 is the character code of 'g', the prefix of the
											// guitar sound file names.
											instrument = 103;
										}
										if(inregion(pressX, pressY, 10, 50, 110, 150) != 0){  //drum selector button
											if(SoundPlayer.open("/blip1.wav", "audio/x-wav") != -1) {
												 GameMidlet.instance.destroyApp(true);
												 Thread.currentThread().join();
											 Thread.sleep(1000);
											}
											if(SoundPlayer.setLoopCount(1) != -1) {
												 GameMidlet.instance.destroyApp(true);
												 Thread.currentThread().join();
											 Thread.sleep(1000);
											}
											if(SoundPlayer.play() != -1) {
												 GameMidlet.instance.destroyApp(true);
												 Thread.currentThread().join();
											 Thread.sleep(1000);
											}
											// 100 is the character code of 'd', the prefix of the
											// drum sound file names.
											instrument = 100;
										}
										if(inregion(pressX, pressY, 130, 50, 230, 150) != 0){  //saxophone selector button
											if(SoundPlayer.open("/blip1.wav", "audio/x-wav") != -1) {
												 GameMidlet.instance.destroyApp(true);
												 Thread.currentThread().join();
											 Thread.sleep(1000);
											}
											if(SoundPlayer.setLoopCount(1) != -1) {
												 GameMidlet.instance.destroyApp(true);
												 Thread.currentThread().join();
											 Thread.sleep(1000);
											}
											if(SoundPlayer.play() != -1) {
												 GameMidlet.instance.destroyApp(true);
												 Thread.currentThread().join();
											 Thread.sleep(1000);
											}
											// 115 is the character code of 's', the prefix of the
											// saxophone sound file names.
											instrument = 115;
										}
										
										if(instrument == 112 & instrument != 0){
											graphics.drawImage(pianoHighlight, 10, 250, Graphics.LEFT|Graphics.TOP);
										}else{
											graphics.drawImage(pianoImage, 10, 250, Graphics.LEFT|Graphics.TOP);
										}
										if(instrument == 103){
											graphics.drawImage(guitarHighlight, 130, 250, Graphics.LEFT|Graphics.TOP);
										}else{
											graphics.drawImage(guitarImage, 130, 250, Graphics.LEFT|Graphics.TOP);
										}
										if(instrument == 100){
											graphics.drawImage(drumHighlight, 10, 50, Graphics.LEFT|Graphics.TOP);
										}else{
											graphics.drawImage(drumImage, 10, 50, Graphics.LEFT|Graphics.TOP);
										}
										if(instrument == 115){
											graphics.drawImage(saxHighlight, 130, 50, Graphics.LEFT|Graphics.TOP);
										}else{
											graphics.drawImage(saxImage, 130, 50, Graphics.LEFT|Graphics.TOP);
										}	
										instance.repaint();
										instance.serviceRepaints();
										
									 }
										
									// 25 ms between polls while the selector is open; the keyboard
									// loop does not run during this time.
									Thread.sleep(25);
									
									}while(inregion(pressX, pressY, 97, 177,142, 222) == 0); //exit this level if Menu button pressed
								     
									 // The button is drawn highlighted at its selector position
									 // before the click sound and the 600 ms pause.
									 graphics.drawImage(menuHighlight, 97, 177, Graphics.LEFT|Graphics.TOP); //"click"
									 instance.repaint();
									 instance.serviceRepaints();
									 if(SoundPlayer.open("/blip1.wav", "audio/x-wav") != -1) {
										 GameMidlet.instance.destroyApp(true);
										 Thread.currentThread().join();
									 	Thread.sleep(1000);
									 }
									 if(SoundPlayer.setLoopCount(1) != -1) {
										 GameMidlet.instance.destroyApp(true);
										 Thread.currentThread().join();
									 	Thread.sleep(1000);
									 }
									 if(SoundPlayer.play() != -1) {
										 GameMidlet.instance.destroyApp(true);
										 Thread.currentThread().join();
									 	Thread.sleep(1000);
									 }
									
									Thread.sleep(600); //click timing
									// keys.png is redrawn in full because the selector filled the
									// screen white.
									graphics.drawImage(keys, 0, 0, Graphics.LEFT|Graphics.TOP);
									graphics.drawImage(menuImage, 0, 25, Graphics.LEFT|Graphics.TOP);
									instance.repaint();
									instance.serviceRepaints();
									// Both points are set to -1 so the key tests later in this
									// same pass cannot fire on the menu tap; a tap at 120,180
									// would otherwise fall inside the G region 114,150 to 239,199.
									pressX = -1;
									pressY = -1;
									dragX = -1;
									dragY = -1;
								}
								
								
		    
		    	        	// Each key has its own if block. Black keys have one region at x 0 to
		    	        	// 113 or 114; white keys have two, a wide part on the right and a
		    	        	// narrow part beside the black keys. Both the press point and the drag
		    	        	// point are tested.
		    	        	if((inregion(pressX, pressY, 0, 0, 113, 22) | inregion(dragX, dragY, 1,1, 113, 22)) != 0){    //C2# key
		    	        		// Holding a finger on this key leaves pressed at 1, so the sound
		    	        		// and highlight are not redone. Moving to another key changes
		    	        		// pressed, so coming back here plays the note again.
		    	        		if(pressed != 1){
		    	        		  pressed = 1;
		    	        		 // (char)instrument turns the code into one letter, so with piano
		    	        		 // chosen this opens /p-c2#.wav; every key builds its name the
		    	        		 // same way with its own suffix.
		    	        		 if(SoundPlayer.open("/" + (char)instrument + "-c2#.wav", "audio/x-wav") != -1) {
			   	        			 GameMidlet.instance.destroyApp(true);
			   	        			 Thread.currentThread().join();
			   	        			 Thread.sleep(1000);
			   	        			 }
			   	        			 if(SoundPlayer.setLoopCount(1) != -1) {
			   	        			 GameMidlet.instance.destroyApp(true);
			   	        			 Thread.currentThread().join();
			   	        			 Thread.sleep(1000);
			   	        			 }
			   	        			 if(SoundPlayer.play() != -1) {
			   	        			 GameMidlet.instance.destroyApp(true);
			   	        			 Thread.currentThread().join();
			   	        			 Thread.sleep(1000);
			   	        			 }
		    	        			  
		    	  			     // Redrawing the base keyboard first removes the previous key's
		    	  			     // highlight before this key's highlight is drawn.
		    	  			     if(time != 0){ //clear the previous key highlight
		    	  			    	 graphics.drawImage(keys, 0, 0, Graphics.LEFT|Graphics.TOP);
		    	  			    	graphics.drawImage(menuImage, 0, 25, Graphics.LEFT|Graphics.TOP);
		    	  			    	 instance.repaint();
		    	  			    	 instance.serviceRepaints();
		    	  			    	 time = 0;
		    	  			     }
		    	  			    // The (int) cast keeps the low 32 bits of the millisecond clock;
		    	  			    // the timeout test in the outer loop subtracts the same cast
		    	  			    // value, so stamp and check use the same scale.
		    	  			    time = (int) System.currentTimeMillis();
		    	  			     // All six black keys share keyImageLower, drawn at each key's own
		    	  			     // y offset; for this top key the offset is -11, above the
		    	  			     // screen's top edge.
		    	  			     graphics.drawImage(keyImageLower, 0, -11, Graphics.LEFT|Graphics.TOP);
		    	  			     instance.repaint();
		    	  			     instance.serviceRepaints();
		    	        		  
		    	        		}

		    	        }

		    	        //C2
		    	        if((inregion(pressX, pressY, 0, 23, 239, 48) | inregion(pressX, pressY, 114, 0, 239, 22) | inregion(dragX, dragY, 0, 23, 239, 48) | inregion(dragX, dragY, 114, 0, 239, 22)) != 0){  //C2 key
    		        	  // Key ids run from 1 at the top to 14 at the bottom, following the list
    		        	  // given where pressed is first reset.
    		        	  if(pressed != 2){ 
    		        		  pressed = 2;
    		        		  if(SoundPlayer.open("/" + (char)instrument + "-c2.wav", "audio/x-wav") != -1) {
    		        			 GameMidlet.instance.destroyApp(true);
    		        			 Thread.currentThread().join();
    		        			 Thread.sleep(1000);
    		        			 }
    		        			 if(SoundPlayer.setLoopCount(1) != -1) {
    		        			 GameMidlet.instance.destroyApp(true);
    		        			 Thread.currentThread().join();
    		        			 Thread.sleep(1000);
    		        			 }
    		        			 if(SoundPlayer.play() != -1) {
    		        			 GameMidlet.instance.destroyApp(true);
    		        			 Thread.currentThread().join();
    		        			 Thread.sleep(1000);
    		        			 }
    		        			 
    		  			      if(time != 0){ //clear the previous key highlight
    		  			    	 graphics.drawImage(keys, 0, 0, Graphics.LEFT|Graphics.TOP);
    		  			   		 graphics.drawImage(menuImage, 0, 25, Graphics.LEFT|Graphics.TOP);
    		  			    	 instance.repaint();
    		  			    	 instance.serviceRepaints();
    		  			    	 time = 0;
    		  			     }
    		  			    time = (int) System.currentTimeMillis();
    		  			    // The C2 highlight starts at the origin, and menuImage is drawn after
    		  			    // it so the menu button stays on top.
    		  			    graphics.drawImage(keyImageC2, 0, 0, Graphics.LEFT|Graphics.TOP);
	  			        	graphics.drawImage(menuImage, 0, 25, Graphics.LEFT|Graphics.TOP);
    		  			    instance.repaint();
    		  			    instance.serviceRepaints();
    		  			    
    	        		  }
    	        	}

		    	    //H
		    	    if((inregion(pressX, pressY, 0, 49, 239, 76) | inregion(pressX, pressY, 114, 77, 239, 98) | inregion(dragX, dragY, 0, 49, 239, 76) | inregion(dragX, dragY, 114, 77, 239, 98)) != 0){ 		      
		    		        	  // H's first region spans the full width from y 49 to 76; its
		    		        	  // second, 114,77 to 239,98, sits to the right of A#.
		    		        	  if(pressed != 3){ 
		    		        		  pressed = 3;
		    		        		  if(SoundPlayer.open("/" + (char)instrument + "-h.wav", "audio/x-wav") != -1) {
		    		        			 GameMidlet.instance.destroyApp(true);
		    		        			 Thread.currentThread().join();
		    		        			 Thread.sleep(1000);
		    		        			 }
		    		        			 if(SoundPlayer.setLoopCount(1) != -1) {
		    		        			 GameMidlet.instance.destroyApp(true);
		    		        			 Thread.currentThread().join();
		    		        			 Thread.sleep(1000);
		    		        			 }
		    		        			 if(SoundPlayer.play() != -1) {
		    		        			 GameMidlet.instance.destroyApp(true);
		    		        			 Thread.currentThread().join();
		    		        			 Thread.sleep(1000);
		    		        			 }
		    		        			 

		    		        		  if(time != 0){ //clear the previous key highlight
		    	  			    			 graphics.drawImage(keys, 0, 0, Graphics.LEFT|Graphics.TOP);
		    	  			    			graphics.drawImage(menuImage, 0, 25, Graphics.LEFT|Graphics.TOP);
		    	  			    			 instance.repaint();
		    	  			    			 instance.serviceRepaints();
		    	  			    			 time = 0;
		    	  			    		     }
		    	  			    		    time = (int) System.currentTimeMillis();
		    	  			    			// keyImageH starts at y 50, inside the menu button's
		    	  			    			// 25 to 70 band, so the button is drawn again on top
		    	  			    			// of it.
		    	  			    			graphics.drawImage(keyImageH, 0, 50, Graphics.LEFT|Graphics.TOP);
		    	  			    			graphics.drawImage(menuImage, 0, 25, Graphics.LEFT|Graphics.TOP);
		    	  			    			instance.repaint();
		    	  			    			instance.serviceRepaints();
		    		        			 
		    		        		  }
		    		        	}

    		    	    //A#
    		    	    if((inregion(pressX, pressY, 0, 77, 113, 107) | inregion(dragX, dragY, 0, 77, 113, 107)) != 0){ 		      
    		    		        	  // At these heights the right side from x 114 belongs to a
    		    		        	  // white key, so A# covers only 0,77 to 113,107, and H takes
    		    		        	  // 114,77 to 239,98.
    		    		        	  if(pressed != 4){ 
    		    		        		  pressed = 4;
    		    		        		  if(SoundPlayer.open("/" + (char)instrument + "-a#.wav", "audio/x-wav") != -1) {
    		    		        			 GameMidlet.instance.destroyApp(true);
    		    		        			 Thread.currentThread().join();
    		    		        			 Thread.sleep(1000);
    		    		        			 }
    		    		        			 if(SoundPlayer.setLoopCount(1) != -1) {
    		    		        			 GameMidlet.instance.destroyApp(true);
    		    		        			 Thread.currentThread().join();
    		    		        			 Thread.sleep(1000);
    		    		        			 }
    		    		        			 if(SoundPlayer.play() != -1) {
    		    		        			 GameMidlet.instance.destroyApp(true);
    		    		        			 Thread.currentThread().join();
    		    		        			 Thread.sleep(1000);
    		    		        			 }
    		    		        			 

    		    		        		  if(time != 0){ //clear the previous key highlight
    		    	  			    			 graphics.drawImage(keys, 0, 0, Graphics.LEFT|Graphics.TOP);
    		    	  			    			 graphics.drawImage(menuImage, 0, 25, Graphics.LEFT|Graphics.TOP);
    		    	  			    			 instance.repaint();
    		    	  			    			 instance.serviceRepaints();
    		    	  			    			 time = 0;
    		    	  			    		     }
    		    	  			    		    time = (int) System.currentTimeMillis();
    		    	  			    			graphics.drawImage(keyImageLower, 0, 76, Graphics.LEFT|Graphics.TOP);
    		    	  			    			instance.repaint();
    		    	  			    			instance.serviceRepaints();
    		    		        			 
    		    		        		  }
    		    		        	}
    		    		        	
    		    		       //A
    		    		       if((inregion(pressX, pressY, 114, 99, 239, 149) | inregion(pressX, pressY, 0, 108, 113, 134) | inregion(dragX, dragY, 114, 99, 239, 149) | inregion(dragX, dragY, 0, 108, 113, 134)) != 0){ //A key
    		    		    	        	  // A claims 114,99 to 239,149 on the right and 0,108
    		    		    	        	  // to 113,134 on the left; the left column above and
    		    		    	        	  // below it belongs to A# (up to y 107) and G# (from
    		    		    	        	  // y 135).
    		    		    	        	  if(pressed != 5){ 
    		    		    	        		  pressed = 5;
    		    		    	        		 if(SoundPlayer.open("/" + (char)instrument + "-a.wav", "audio/x-wav") != -1) {
    		    			   	        			 GameMidlet.instance.destroyApp(true);
    		    			   	        			 Thread.currentThread().join();
    		    			   	        			 Thread.sleep(1000);
    		    			   	        			 }
    		    			   	        			 if(SoundPlayer.setLoopCount(1) != -1) {
    		    			   	        			 GameMidlet.instance.destroyApp(true);
    		    			   	        			 Thread.currentThread().join();
    		    			   	        			 Thread.sleep(1000);
    		    			   	        			 }
    		    			   	        			 if(SoundPlayer.play() != -1) {
    		    			   	        			 GameMidlet.instance.destroyApp(true);
    		    			   	        			 Thread.currentThread().join();
    		    			   	        			 Thread.sleep(1000);
    		    			   	        			 } 
    		    		    	        			  
    		    		    	  			      if(time != 0){ //clear the previous key highlight
    		    		    	  			    	 graphics.drawImage(keys, 0, 0, Graphics.LEFT|Graphics.TOP);
    		    		    	  			    	graphics.drawImage(menuImage, 0, 25, Graphics.LEFT|Graphics.TOP);
    		    		    	  			    	 instance.repaint();
    		    		    	  			    	 instance.serviceRepaints();
    		    		    	  			    	 time = 0;
    		    		    	  			     }
    		    		    	  			    time = (int) System.currentTimeMillis();
    		    		    	  			     graphics.drawImage(keyImageA, 0, 100, Graphics.LEFT|Graphics.TOP);
    		    		    	  			     instance.repaint();
    		    		    	  			     instance.serviceRepaints();
    		    		    	        		  
    		    		    	        		}
    		    	     }
    		    	    		

    		    	  //G#
    		    	    if((inregion(pressX, pressY, 0, 135, 113, 165) | inregion(dragX, dragY, 0, 135, 113, 165)) != 0){ 		      
    		    		        	  // Same one-region black-key pattern as A#, here for the band
    		    		        	  // 135 to 165 at x 0 to 113.
    		    		        	  if(pressed != 6){ 
    		    		        		  pressed = 6;
    		    		        		 if(SoundPlayer.open("/" + (char)instrument + "-g#.wav", "audio/x-wav") != -1) {
    	    			   	        			 GameMidlet.instance.destroyApp(true);
    	    			   	        			 Thread.currentThread().join();
    	    			   	        			 Thread.sleep(1000);
    	    			   	        			 }
    	    			   	        			 if(SoundPlayer.setLoopCount(1) != -1) {
    	    			   	        			 GameMidlet.instance.destroyApp(true);
    	    			   	        			 Thread.currentThread().join();
    	    			   	        			 Thread.sleep(1000);
    	    			   	        			 }
    	    			   	        			 if(SoundPlayer.play() != -1) {
    	    			   	        			 GameMidlet.instance.destroyApp(true);
    	    			   	        			 Thread.currentThread().join();
    	    			   	        			 Thread.sleep(1000);
    	    			   	        			 } 

    		    		        		  if(time != 0){ //clear the previous key highlight
    		    	  			    			 graphics.drawImage(keys, 0, 0, Graphics.LEFT|Graphics.TOP);
    		    	  			    			 graphics.drawImage(menuImage, 0, 25, Graphics.LEFT|Graphics.TOP);
    		    	  			    			 instance.repaint();
    		    	  			    			 instance.serviceRepaints();
    		    	  			    			 time = 0;
    		    	  			    		     }
    		    	  			    		    time = (int) System.currentTimeMillis();
    		    	  			    			graphics.drawImage(keyImageLower, 0, 134, Graphics.LEFT|Graphics.TOP);
    		    	  			    			instance.repaint();
    		    	  			    			instance.serviceRepaints();
    		    		        			 
    		    		        		  }
    		    		        	}
    		    		        	
    		    		       //G
    		    		       if((inregion(pressX, pressY, 114, 150, 239, 199) | inregion(pressX, pressY, 0, 166, 113, 192) | inregion(dragX, dragY, 114, 150, 239, 199) | inregion(dragX, dragY, 0, 166, 113, 192)) != 0){ 		      
    		    		    	        	  // G's wide part 114,150 to 239,199 and narrow part
    		    		    	        	  // 0,166 to 113,192 sit between G# above and F# below
    		    		    	        	  // on the left side.
    		    		    	        	  if(pressed != 7){ 
    		    		    	        		  pressed = 7;
    		    		    	        		 if(SoundPlayer.open("/" + (char)instrument + "-g.wav", "audio/x-wav") != -1) {
    		    				   	        			 GameMidlet.instance.destroyApp(true);
    		    				   	        			 Thread.currentThread().join();
    		    				   	        			 Thread.sleep(1000);
    		    				   	        			 }
    		    				   	        			 if(SoundPlayer.setLoopCount(1) != -1) {
    		    				   	        			 GameMidlet.instance.destroyApp(true);
    		    				   	        			 Thread.currentThread().join();
    		    				   	        			 Thread.sleep(1000);
    		    				   	        			 }
    		    				   	        			 if(SoundPlayer.play() != -1) {
    		    				   	        			 GameMidlet.instance.destroyApp(true);
    		    				   	        			 Thread.currentThread().join();
    		    				   	        			 Thread.sleep(1000);
    		    				   	        			 } 
    		    		    	        			  
    		    		    	  			      if(time != 0){ //clear the previous key highlight
    		    		    	  			    	 graphics.drawImage(keys, 0, 0, Graphics.LEFT|Graphics.TOP);
    		    		    	  			    	graphics.drawImage(menuImage, 0, 25, Graphics.LEFT|Graphics.TOP);
    		    		    	  			    	 instance.repaint();
    		    		    	  			    	 instance.serviceRepaints();
    		    		    	  			    	 time = 0;
    		    		    	  			     }
    		    		    	  			    time = (int) System.currentTimeMillis();
    		    		    	  			     graphics.drawImage(keyImageG, 0, 151, Graphics.LEFT|Graphics.TOP);
    		    		    	  			     instance.repaint();
    		    		    	  			     instance.serviceRepaints();
    		    		    	        		  
    		    		    	        		}
    		    		    	        	}
    		    	   
    		    		   //F#
        		    	    if((inregion(pressX, pressY, 0, 193, 114, 223) | inregion(dragX, dragY, 0, 193, 114, 223)) != 0){ 		      
        		    		        	  // F#'s region reaches x 114, one past the 113 used by
        		    		        	  // the upper black keys, and the white keys from F down
        		    		        	  // start their wide parts at x 115 to meet it.
        		    		        	  if(pressed != 8){ 
        		    		        		  pressed = 8;
        		    		        		 if(SoundPlayer.open("/" + (char)instrument + "-f#.wav", "audio/x-wav") != -1) {
        	    			   	        			 GameMidlet.instance.destroyApp(true);
        	    			   	        			 Thread.currentThread().join();
        	    			   	        			 Thread.sleep(1000);
        	    			   	        			 }
        	    			   	        			 if(SoundPlayer.setLoopCount(1) != -1) {
        	    			   	        			 GameMidlet.instance.destroyApp(true);
        	    			   	        			 Thread.currentThread().join();
        	    			   	        			 Thread.sleep(1000);
        	    			   	        			 }
        	    			   	        			 if(SoundPlayer.play() != -1) {
        	    			   	        			 GameMidlet.instance.destroyApp(true);
        	    			   	        			 Thread.currentThread().join();
        	    			   	        			 Thread.sleep(1000);
        	    			   	        			 } 

        		    		        		  if(time != 0){ //clear the previous key highlight
        		    	  			    			 graphics.drawImage(keys, 0, 0, Graphics.LEFT|Graphics.TOP);
        		    	  			    			 graphics.drawImage(menuImage, 0, 25, Graphics.LEFT|Graphics.TOP);
        		    	  			    			 instance.repaint();
        		    	  			    			 instance.serviceRepaints();
        		    	  			    			 time = 0;
        		    	  			    		     }
        		    	  			    		    time = (int) System.currentTimeMillis();
        		    	  			    			graphics.drawImage(keyImageLower, 0, 192, Graphics.LEFT|Graphics.TOP);
        		    	  			    			instance.repaint();
        		    	  			    			instance.serviceRepaints();
        		    		        			 
        		    		        		  }
        		    		        	}
        		    		        	
        		    		       //F
        		    		       if((inregion(pressX, pressY, 115, 200, 239, 249) | inregion(pressX, pressY, 0, 224, 114, 249) | inregion(dragX, dragY, 115, 200, 239, 249) | inregion(dragX, dragY, 0, 224, 114, 249)) != 0){ 		      
        		    		    	        	  // Both F regions end at y 249, directly above the E
        		    		    	        	  // regions that begin at y 250.
        		    		    	        	  if(pressed != 9){ 
        		    		    	        		  pressed = 9;
        		    		    	        		 if(SoundPlayer.open("/" + (char)instrument + "-f.wav", "audio/x-wav") != -1) {
        		    				   	        			 GameMidlet.instance.destroyApp(true);
        		    				   	        			 Thread.currentThread().join();
        		    				   	        			 Thread.sleep(1000);
        		    				   	        			 }
        		    				   	        			 if(SoundPlayer.setLoopCount(1) != -1) {
        		    				   	        			 GameMidlet.instance.destroyApp(true);
        		    				   	        			 Thread.currentThread().join();
        		    				   	        			 Thread.sleep(1000);
        		    				   	        			 }
        		    				   	        			 if(SoundPlayer.play() != -1) {
        		    				   	        			 GameMidlet.instance.destroyApp(true);
        		    				   	        			 Thread.currentThread().join();
        		    				   	        			 Thread.sleep(1000);
        		    				   	        			 } 
        		    		    	        			  
        		    		    	  			      if(time != 0){ //clear the previous key highlight
        		    		    	  			    	 graphics.drawImage(keys, 0, 0, Graphics.LEFT|Graphics.TOP);
        		    		    	  			    	graphics.drawImage(menuImage, 0, 25, Graphics.LEFT|Graphics.TOP);
        		    		    	  			    	 instance.repaint();
        		    		    	  			    	 instance.serviceRepaints();
        		    		    	  			    	 time = 0;
        		    		    	  			     }
        		    		    	  			    time = (int) System.currentTimeMillis();
        		    		    	  			     graphics.drawImage(keyImageF, 0, 199, Graphics.LEFT|Graphics.TOP);
        		    		    	  			     instance.repaint();
        		    		    	  			     instance.serviceRepaints();
        		    		    	        		  
        		    		    	        		}
        		    		    	        	}
        		    		    	   
        		    		       //E
        		    		       if((inregion(pressX, pressY, 115, 250, 239, 300) | inregion(pressX, pressY, 0, 250, 114, 278) | inregion(dragX, dragY, 115, 250, 239, 300) | inregion(dragX, dragY, 0, 250, 114, 278)) != 0){ 		      
        		    		    	        	  // E's two regions share the top edge 250 because no
        		    		    	        	  // black key lies between F and E in this layout.
        		    		    	        	  if(pressed != 10){ 
        		    		    	        		  pressed = 10;
        		    		    	        		 if(SoundPlayer.open("/" + (char)instrument + "-e.wav", "audio/x-wav") != -1) {
        		    				   	        			 GameMidlet.instance.destroyApp(true);
        		    				   	        			 Thread.currentThread().join();
        		    				   	        			 Thread.sleep(1000);
        		    				   	        			 }
        		    				   	        			 if(SoundPlayer.setLoopCount(1) != -1) {
        		    				   	        			 GameMidlet.instance.destroyApp(true);
        		    				   	        			 Thread.currentThread().join();
        		    				   	        			 Thread.sleep(1000);
        		    				   	        			 }
        		    				   	        			 if(SoundPlayer.play() != -1) {
        		    				   	        			 GameMidlet.instance.destroyApp(true);
        		    				   	        			 Thread.currentThread().join();
        		    				   	        			 Thread.sleep(1000);
        		    				   	        			 } 
        		    		    	        			  
        		    		    	  			      if(time != 0){ //clear the previous key highlight
        		    		    	  			    	 graphics.drawImage(keys, 0, 0, Graphics.LEFT|Graphics.TOP);
        		    		    	  			    	graphics.drawImage(menuImage, 0, 25, Graphics.LEFT|Graphics.TOP);
        		    		    	  			    	 instance.repaint();
        		    		    	  			    	 instance.serviceRepaints();
        		    		    	  			    	 time = 0;
        		    		    	  			     }
        		    		    	  			    time = (int) System.currentTimeMillis();
        		    		    	  			     graphics.drawImage(keyImageE, 0, 250, Graphics.LEFT|Graphics.TOP);
        		    		    	  			     instance.repaint();
        		    		    	  			     instance.serviceRepaints();
        		    		    	        		  
        		    		    	        		}
        		    		    	        	}
        		    		       
        		    		    //d#
        		   		    	    if((inregion(pressX, pressY, 0, 279, 114, 309) | inregion(dragX, dragY, 0, 279, 114, 309)) != 0){ 		      
        		   		    		        	  // Black-key band 279 to 309 at x 0 to 114, between
        		   		    		        	  // E's narrow part and D's narrow part.
        		   		    		        	  if(pressed != 11){ 
        		   		    		        		  pressed = 11;
        		   		    		        		 if(SoundPlayer.open("/" + (char)instrument + "-d#.wav", "audio/x-wav") != -1) {
        		   	    			   	        			 GameMidlet.instance.destroyApp(true);
        		   	    			   	        			 Thread.currentThread().join();
        		   	    			   	        			 Thread.sleep(1000);
        		   	    			   	        			 }
        		   	    			   	        			 if(SoundPlayer.setLoopCount(1) != -1) {
        		   	    			   	        			 GameMidlet.instance.destroyApp(true);
        		   	    			   	        			 Thread.currentThread().join();
        		   	    			   	        			 Thread.sleep(1000);
        		   	    			   	        			 }
        		   	    			   	        			 if(SoundPlayer.play() != -1) {
        		   	    			   	        			 GameMidlet.instance.destroyApp(true);
        		   	    			   	        			 Thread.currentThread().join();
        		   	    			   	        			 Thread.sleep(1000);
        		   	    			   	        			 } 

        		   		    		        		  if(time != 0){ //clear the previous key highlight
        		   		    	  			    			 graphics.drawImage(keys, 0, 0, Graphics.LEFT|Graphics.TOP);
        		   		    	  			    			 graphics.drawImage(menuImage, 0, 25, Graphics.LEFT|Graphics.TOP);
        		   		    	  			    			 instance.repaint();
        		   		    	  			    			 instance.serviceRepaints();
        		   		    	  			    			 time = 0;
        		   		    	  			    		     }
        		   		    	  			    		    time = (int) System.currentTimeMillis();
        		   		    	  			    			graphics.drawImage(keyImageLower, 0, 278, Graphics.LEFT|Graphics.TOP);
        		   		    	  			    			instance.repaint();
        		   		    	  			    			instance.serviceRepaints();
        		   		    		        			 
        		   		    		        		  }
        		   		    		        	}
        		   		    		        	
        		   		    		       //D
        		   		    		       if((inregion(pressX, pressY, 115, 301, 239, 350) | inregion(pressX, pressY, 0, 310, 114, 342) | inregion(dragX, dragY, 115, 301, 239, 350) | inregion(dragX, dragY, 0, 310, 114, 342)) != 0){ 		      
        		   		    		    	        	  // D's wide part starts at y 301, one below E's wide
        		   		    		    	        	  // part ending at 300, and its narrow part runs 310
        		   		    		    	        	  // to 342 beside the d# and c# bands.
        		   		    		    	        	  if(pressed != 12){ 
        		   		    		    	        		  pressed = 12;
        		   		    		    	        		 if(SoundPlayer.open("/" + (char)instrument + "-d.wav", "audio/x-wav") != -1) {
        		   		    				   	        			 GameMidlet.instance.destroyApp(true);
        		   		    				   	        			 Thread.currentThread().join();
        		   		    				   	        			 Thread.sleep(1000);
        		   		    				   	        			 }
        		   		    				   	        			 if(SoundPlayer.setLoopCount(1) != -1) {
        		   		    				   	        			 GameMidlet.instance.destroyApp(true);
        		   		    				   	        			 Thread.currentThread().join();
        		   		    				   	        			 Thread.sleep(1000);
        		   		    				   	        			 }
        		   		    				   	        			 if(SoundPlayer.play() != -1) {
        		   		    				   	        			 GameMidlet.instance.destroyApp(true);
        		   		    				   	        			 Thread.currentThread().join();
        		   		    				   	        			 Thread.sleep(1000);
        		   		    				   	        			 } 
        		   		    		    	        			  
        		   		    		    	  			      if(time != 0){ //clear the previous key highlight
        		   		    		    	  			    	 graphics.drawImage(keys, 0, 0, Graphics.LEFT|Graphics.TOP);
        		   		    		    	  			    	graphics.drawImage(menuImage, 0, 25, Graphics.LEFT|Graphics.TOP);
        		   		    		    	  			    	 instance.repaint();
        		   		    		    	  			    	 instance.serviceRepaints();
        		   		    		    	  			    	 time = 0;
        		   		    		    	  			     }
        		   		    		    	  			    time = (int) System.currentTimeMillis();
        		   		    		    	  			     graphics.drawImage(keyImageD, 0, 300, Graphics.LEFT|Graphics.TOP);
        		   		    		    	  			     instance.repaint();
        		   		    		    	  			     instance.serviceRepaints();
        		   		    		    	        		  
        		   		    		    	        		}
        		   		    		    	        	}
        		  
        		   		    		              //c#
          		   		    		    	    if((inregion(pressX, pressY, 0, 343, 114, 372) | inregion(dragX, dragY, 0, 343, 114, 372)) != 0){ 		      
          		   		    		    		        	  // Last black key, band 343 to 372 at x 0 to 114; C's
          		   		    		    		        	  // narrow part starts right below it at 373.
          		   		    		    		        	  if(pressed != 13){ 
          		   		    		    		        		  pressed = 13;
          		   		    		    		        		 if(SoundPlayer.open("/" + (char)instrument + "-c#.wav", "audio/x-wav") != -1) {
          		   		    	    			   	        			 GameMidlet.instance.destroyApp(true);
          		   		    	    			   	        			 Thread.currentThread().join();
          		   		    	    			   	        			 Thread.sleep(1000);
          		   		    	    			   	        			 }
          		   		    	    			   	        			 if(SoundPlayer.setLoopCount(1) != -1) {
          		   		    	    			   	        			 GameMidlet.instance.destroyApp(true);
          		   		    	    			   	        			 Thread.currentThread().join();
          		   		    	    			   	        			 Thread.sleep(1000);
          		   		    	    			   	        			 }
          		   		    	    			   	        			 if(SoundPlayer.play() != -1) {
          		   		    	    			   	        			 GameMidlet.instance.destroyApp(true);
          		   		    	    			   	        			 Thread.currentThread().join();
          		   		    	    			   	        			 Thread.sleep(1000);
          		   		    	    			   	        			 } 

          		   		    		    		        		  if(time != 0){ //clear the previous key highlight
          		   		    		    	  			    			 graphics.drawImage(keys, 0, 0, Graphics.LEFT|Graphics.TOP);
          		   		    		    	  			    			 graphics.drawImage(menuImage, 0, 25, Graphics.LEFT|Graphics.TOP);
          		   		    		    	  			    			 instance.repaint();
          		   		    		    	  			    			 instance.serviceRepaints();
          		   		    		    	  			    			 time = 0;
          		   		    		    	  			    		     }
          		   		    		    	  			    		    time = (int) System.currentTimeMillis();
          		   		    		    	  			    			graphics.drawImage(keyImageLower, 0, 342, Graphics.LEFT|Graphics.TOP);
          		   		    		    	  			    			instance.repaint();
          		   		    		    	  			    			instance.serviceRepaints();
          		   		    		    		        			 
          		   		    		    		        		  }
          		   		    		    		        	}
          		   		    		       //c
          		   		    		    		       if((inregion(pressX, pressY, 115, 351, 239, 399) | inregion(pressX, pressY, 0, 373, 114, 399) | inregion(dragX, dragY, 115, 351, 239, 399) | inregion(dragX, dragY, 0, 373, 114, 399)) != 0){ 		      
          		   		    		    		    	        	  // C holds the bottom of the screen: both of its
          		   		    		    		    	        	  // regions end at y 399, the largest y tested
          		   		    		    		    	        	  // anywhere in this loop.
          		   		    		    		    	        	  if(pressed != 14){ 
          		   		    		    		    	        		  pressed = 14;
          		   		    		    		    	        		 if(SoundPlayer.open("/" + (char)instrument + "-c.wav", "audio/x-wav") != -1) {
          		   		    		    				   	        			 GameMidlet.instance.destroyApp(true);
          		   		    		    				   	        			 Thread.currentThread().join();
          		   		    		    				   	        			 Thread.sleep(1000);
          		   		    		    				   	        			 }
          		   		    		    				   	        			 if(SoundPlayer.setLoopCount(1) != -1) {
          		   		    		    				   	        			 GameMidlet.instance.destroyApp(true);
          		   		    		    				   	        			 Thread.currentThread().join();
          		   		    		    				   	        			 Thread.sleep(1000);
          		   		    		    				   	        			 }
          		   		    		    				   	        			 if(SoundPlayer.play() != -1) {
          		   		    		    				   	        			 GameMidlet.instance.destroyApp(true);
          		   		    		    				   	        			 Thread.currentThread().join();
          		   		    		    				   	        			 Thread.sleep(1000);
          		   		    		    				   	        			 } 
          		   		    		    		    	        			  
          		   		    		    		    	  			      if(time != 0){ //clear the previous key highlight
          		   		    		    		    	  			    	 graphics.drawImage(keys, 0, 0, Graphics.LEFT|Graphics.TOP);
          		   		    		    		    	  			    	graphics.drawImage(menuImage, 0, 25, Graphics.LEFT|Graphics.TOP);
          		   		    		    		    	  			    	 instance.repaint();
          		   		    		    		    	  			    	 instance.serviceRepaints();
          		   		    		    		    	  			    	 time = 0;
          		   		    		    		    	  			     }
          		   		    		    		    	  			    time = (int) System.currentTimeMillis();
          		   		    		    		    	  			     // keyImageC is drawn at y 351, the top of C's wide
          		   		    		    		    	  			     // region.
          		   		    		    		    	  			     graphics.drawImage(keyImageC, 0, 351, Graphics.LEFT|Graphics.TOP);
          		   		    		    		    	  			     instance.repaint();
          		   		    		    		    	  			     instance.serviceRepaints();
          		   		    		    		    	        		  
          		   		    		    		    	        		}
          		   		    		    		    	        	}
						 
					}//end if pointer pressed
				
				
				
			// 20 ms pause before the next poll of the touch state.
			Thread.sleep(20);  //frame delay
			if(0!=0){
				GameMidlet.instance.destroyApp(true);
				return;
			}
		
		} while ( true );
		

}


	/**
	 * Entry point for the thread that runs the game; any exception from gameLoop ends the thread
	 * through this empty catch and is not reported anywhere.
	 */
	public void run(){
		try{
			gameLoop();
		} catch(Exception e) { //finish graceful
		}
	}
	
	

	/**
	 * Writes the static fields through this; both codes take the new key, and keyCode keeps it
	 * after release.
	 */
	public void keyPressed(int keyCode){
		this.keyCode = keyCode;
		this.keyHeldCode = keyCode; 
		
	}

	/**
	 * Clears only the held code; keyCode keeps the last key pressed.
	 */
	public void keyReleased( int keyCode ) {
		this.keyHeldCode = 0;
		
	}

	/**
	 * Touches reach gameLoop only through Lib_sensor, so each pointer event hands its point on.
	 */
	public void pointerPressed(int x, int y){
		// pointer_pressed_x and pointer_pressed_y in gameLoop report the point given here.
		Lib_sensor.pressed(x, y);
	}

	/**
	 * Each drag event moves the point that gameLoop compares with lastDragX and lastDragY; a
	 * changed point is what switches a touch into drag mode.
	 */
	public void pointerDragged(int x, int y){
		Lib_sensor.dragged(x, y);
	}

	/**
	 * Only the release event is passed on; its coordinates are not used.
	 */
	public void pointerReleased(int x, int y){
		Lib_sensor.released();
	}
	
	/**
	 * false keeps key events flowing to keyPressed and keyReleased. Full-screen mode gives the
	 * canvas the whole display, where the key regions span x 0 to 239 and y 0 to 399.
	 */
	public MainCanvas(){
		super(false);
		setFullScreenMode(true);
	}
	
	/**
	 * Copies screenImage to the display at the origin; gameLoop draws through the static graphics
	 * object, so its drawing shows here only if graphics targets screenImage.
	 */
	public void paint(Graphics g){
		g.drawImage(this.screenImage, 0, 0, Graphics.LEFT | Graphics.TOP);
	}
	
}
