/*
 * Runs a golf game as an AndEngine live wallpaper: a club swings in a loop, a tap launches the
 * ball with a speed picked by the swing frame on screen, and a Box2D world supplies ground, side
 * walls and course obstacles. The engine calls onCreateEngineOptions, onCreateResources,
 * onCreateScene and onPopulateScene in turn, and the last calls BuildScene to build textures,
 * sprites and the physics world. onUpdate runs every frame and shares the flags flying and
 * balreset and the counters slag and PrevBal with onTap to detect a holed ball, a ball at rest and
 * when the next swing may start.
 */
package com.evvilia.wallpaper.live.golf;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.Log;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

import org.andengine.engine.camera.BoundCamera;
import org.andengine.engine.camera.hud.HUD;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.AutoParallaxBackground;
import org.andengine.entity.scene.background.ParallaxBackground;
import org.andengine.entity.shape.IAreaShape;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.extension.physics.box2d.FixedStepPhysicsWorld;
import org.andengine.extension.physics.box2d.PhysicsConnector;
import org.andengine.extension.physics.box2d.PhysicsFactory;
import org.andengine.extension.physics.box2d.PhysicsWorld;
import org.andengine.extension.ui.livewallpaper.BaseLiveWallpaperService;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.ui.IGameInterface;

public class LiveWallpaperService extends BaseLiveWallpaperService implements IUpdateHandler,
		SharedPreferences.OnSharedPreferenceChangeListener {

	/**
	 * Camera size in pixels: portrait uses 480 by 800, and a landscape start or change switches it
	 * to 1024 by 800. The fields are static, so the last value set persists for later instances in
	 * the same process.
	 */
	private static int CAMERA_WIDTH = 480;
	private static int CAMERA_HEIGHT = 800;

	// Background stuff
	private BitmapTextureAtlas mTexture;
	/**
	 * Sky region, drawn as the self-scrolling parallax layer; its atlas is 2048 wide, the same
	 * width as the course.
	 */
	private TextureRegion mBgTextureRegion;

	private BitmapTextureAtlas mMidTexture;
	/**
	 * Middle layer, placed at y 400 as a plain sprite, so it moves only with the camera.
	 */
	private TextureRegion mMidTextureRegion;

	private BitmapTextureAtlas mForeTexture;
	/**
	 * Foreground layer, placed at y 600 as a plain sprite.
	 */
	private TextureRegion mForeTextureRegion;

	// Golfer stuff
	private TiledTextureRegion mGolferTextureRegion;
	/**
	 * Golfer sprite; once the ball comes to rest it is moved next to the ball and turned toward
	 * the flag.
	 */
	private AnimatedSprite Golfer;

	private TiledTextureRegion mVlagTextureRegion;
	/**
	 * Flag sprite at x 1200; its x is the reference both for the hole test in onUpdate and for
	 * which side of the ball the golfer stands on.
	 */
	private AnimatedSprite Vlag;
	private TiledTextureRegion mStokTextureRegion;
	/**
	 * Club sprite; the tile it shows when a tap arrives selects the shot strength in onTap.
	 */
	private AnimatedSprite stok;
	// Game stuff
	private BoundCamera mCamera;
	/**
	 * Holds the tries counter and the promo line, so they stay fixed on screen while the camera
	 * chases the ball.
	 */
	private HUD MainHud;

	/**
	 * Replaced on every BuildScene; the previous world is unregistered and disposed first.
	 */
	private PhysicsWorld mPhysicsWorld;

	/**
	 * Level name from the LW_Level preference; it takes effect only through its mapping to
	 * rotation in onSharedPreferenceChanged.
	 */
	private String levelsetting = "Basic";
	/**
	 * When true, each holed ball rebuilds the scene, which moves rotation to the next course.
	 */
	protected boolean levelrotation = true;

	/**
	 * Set by a preference change with a non-null key, and cleared by onResume once it has queued a
	 * rebuild.
	 */
	private Boolean mSettingchanged = false;

	private ScreenOrientation mScreenOrientation;

	/**
	 * Ball sprite; its position is driven by mBalBody through a PhysicsConnector.
	 */
	private Sprite bal = null;
	/**
	 * True from the moment the ball drops in the hole until the reset a second later; while it is
	 * set, the hole test cannot fire again.
	 */
	protected boolean balreset = false;
	/**
	 * Seconds accumulated by onUpdate; restarted when the ball is holed and compared against 1 for
	 * the reset.
	 */
	protected float resettimer;
	/**
	 * True while a shot is in progress; onTap ignores taps while it is set.
	 */
	protected boolean flying = false;
	/**
	 * Tries on the current hole; shown in Score and turned into ACE, DEUCE or a count when the
	 * ball is holed.
	 */
	private int slag = 0;
	/**
	 * Sign applied to the horizontal launch speed: 1 shoots right, and -1 shoots left once the
	 * ball has passed the flag.
	 */
	private int xReverse = 1;
	/**
	 * Consecutive update frames in which the flying ball has been still; past 49 the golfer walks
	 * to the ball.
	 */
	private int PrevBal = 0;

	private float pX;



	/**
	 * Reads the settings first, so rotation is set before the resources and scene exist, then
	 * fixes orientation and camera size. The BoundCamera starts at x 0, y 200 and is bounded to x
	 * 0 to 2048 and y 0 to CAMERA_HEIGHT + 200.
	 */
	@Override
	public EngineOptions onCreateEngineOptions() {
		mPrefs = getSharedPreferences("settings", MODE_PRIVATE);
		mPrefs.registerOnSharedPreferenceChangeListener(this);
		// A null key marks this as the initial read, so mSettingchanged stays false and no rebuild
		// is queued.
		onSharedPreferenceChanged(mPrefs, null);
		
		if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
			mScreenOrientation = ScreenOrientation.PORTRAIT_SENSOR;
		} else {
			mScreenOrientation = ScreenOrientation.LANDSCAPE_SENSOR;
			// Landscape widens the view to 1024 but keeps the height at 800, so the heights of the
			// ground and ball are the same in both orientations.
			CAMERA_WIDTH = 1024;
			CAMERA_HEIGHT = 800;
		}

		mCamera = new BoundCamera(0, 200, CAMERA_WIDTH, CAMERA_HEIGHT, 0, 2048, 0,
				CAMERA_HEIGHT + 200);
		return new EngineOptions(true, mScreenOrientation, new RatioResolutionPolicy(CAMERA_WIDTH,
				CAMERA_HEIGHT), mCamera);
	}

	private Font mFont;
	private Font mFont2;

	private BitmapTextureAtlas mfonttexture;
	private BitmapTextureAtlas mfonttexture2;
	private BitmapTextureAtlas mStokTexture;
	private BitmapTextureAtlas mHekTexture;
	private BitmapTextureAtlas mHek2Texture;
	private BitmapTextureAtlas mBalTexture;
	private BitmapTextureAtlas mGolferTexture;
	private TextureRegion mBalTextureRegion;
	private TextureRegion mHekTextureRegion;

	/**
	 * Creates every texture atlas and both fonts and loads them; no asset regions are added here,
	 * because BuildScene clears and refills the atlases each time it runs.
	 */
	@Override
	public void onCreateResources(IGameInterface.OnCreateResourcesCallback pOnCreateResourcesCallback)
			throws Exception {
		// Drops the references from any earlier run; regions and sprites are recreated in
		// BuildScene.
		mBgTextureRegion = null;
		mMidTextureRegion = null;
		mForeTextureRegion = null;
		mGolferTextureRegion = null;
		mVlagTextureRegion = null;
		mBalTextureRegion = null;
		mHekTextureRegion = null;
		mStokTextureRegion = null;

		mFont = null;
		Golfer = null;
		Vlag = null;
		stok = null;

		// BuildScene sets the asset path again from its own rotation before any region is read, so
		// that later choice decides the images. A rotation of -1 from the Basic setting matches
		// none of these branches and leaves the path as it was.
		if (rotation == 0) {
			BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		}
		else if (rotation == 1) {
			BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/forest/");
		}else if (rotation == 2) {
			BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/desert/");
		}else if (rotation == 3) {
			BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/snow/");
		}else if (rotation == 4) {
			BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/beach/");
		}
		// Atlas sizes limit the images BuildScene may place: the three backgrounds must fit 2048
		// by 512, the golfer and flag strips share 1024 by 512, and the club strip must fit 2048
		// by 256.
		mTexture = new BitmapTextureAtlas(this.getTextureManager(), 2048, 512,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mMidTexture = new BitmapTextureAtlas(this.getTextureManager(), 2048, 512,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mForeTexture = new BitmapTextureAtlas(this.getTextureManager(), 2048, 512,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mGolferTexture = new BitmapTextureAtlas(this.getTextureManager(), 1024, 512,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// The ball image must fit this 16 by 16 atlas.
		mBalTexture = new BitmapTextureAtlas(this.getTextureManager(), 16, 16,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mHekTexture = new BitmapTextureAtlas(this.getTextureManager(), 64, 64,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mHek2Texture = new BitmapTextureAtlas(this.getTextureManager(), 128, 128,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mStokTexture = new BitmapTextureAtlas(this.getTextureManager(), 2048, 256,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mfonttexture = new BitmapTextureAtlas(this.getTextureManager(), 256, 256,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mfonttexture2 = new BitmapTextureAtlas(this.getTextureManager(), 256, 256,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// Yellow 40-point font for the tries text.
		this.mFont = new Font(this.getFontManager(), this.mfonttexture, Typeface.create(
				Typeface.DEFAULT, Typeface.BOLD), 40, true, Color.YELLOW);
		// Red 22-point font for the promo line.
		this.mFont2 = new Font(this.getFontManager(), this.mfonttexture2, Typeface.create(
				Typeface.DEFAULT, Typeface.BOLD), 22, true, Color.RED);

		mHekTexture.load();
		mHek2Texture.load();
		mfonttexture.load();
		mBalTexture.load();
		mStokTexture.load();
		mGolferTexture.load();
		mTexture.load();
		mMidTexture.load();
		mForeTexture.load();
		mfonttexture2.load();
		

		mFont.load();
		mFont2.load();
		
		// Tells the engine to go on to onCreateScene.
		pOnCreateResourcesCallback.onCreateResourcesFinished();
	}

	/**
	 * Keeps the camera size in step with the device orientation; both branches put the view origin
	 * back at x 0, y 200.
	 */
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
			CAMERA_WIDTH = 480;
			CAMERA_HEIGHT = 800;
			this.getEngine().getCamera()
					.SetCamera(0, 200, CAMERA_WIDTH, CAMERA_HEIGHT);
		}
		if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
			CAMERA_WIDTH = 1024;
			CAMERA_HEIGHT = 800;
			this.getEngine().getCamera()
					.SetCamera(0, 200, CAMERA_WIDTH, CAMERA_HEIGHT);
		}

		super.onConfigurationChanged(newConfig);
	}

	/**
	 * Created in the first BuildScene and reattached to the HUD on each rebuild; it holds up to 40
	 * characters.
	 */
	private Text Score;
	private Text promo;

	/**
	 * Box2D body of the ball; a tap sets its velocity, and onUpdate reads it each frame to detect
	 * rest.
	 */
	private Body mBalBody;
	/**
	 * Course index: BuildScene adds rotate and takes the result modulo 2, so the builds alternate
	 * between 0, which uses gfx/, and 1, which uses gfx/desert/.
	 */
	private int rotation = 0;
	/**
	 * Step added to rotation on every build.
	 */
	private int rotate = 1;

	public LiveWallpaperService() {
	}

	/**
	 * Clears the scene and HUD, then builds a complete course: a new physics world, refilled
	 * textures, sprites, static colliders and a new ball body. It is called from onPopulateScene,
	 * from a runnable on the update thread in onResume, and from onUpdate after a holed ball when
	 * levelrotation is set.
	 */
	public void BuildScene(final Scene scene) {
		scene.detachChildren();
		MainHud.detachChildren();

		// The old world must leave the scene's update handlers before it is disposed; otherwise
		// the scene would keep stepping a disposed world.
		if (mPhysicsWorld != null) {
			scene.unregisterUpdateHandler(this.mPhysicsWorld);
			this.mPhysicsWorld.dispose();
		}
		// 30 fixed steps per second, gravity 6 toward positive y (down the screen), sleeping
		// disabled, 8 velocity iterations and 1 position iteration.
		this.mPhysicsWorld = new FixedStepPhysicsWorld(30, new Vector2(0, 6), false, 8, 1);

		// A new course starts the try count at zero; Score keeps its old text but stays hidden
		// until the next tap.
		slag = 0;
		if (this.Score == null) {
			this.Score = new Text(168, 153, mFont, "Tries: " + slag, 40, this.getVertexBufferObjectManager());
		}
		if (this.promo == null) {
			this.promo = new Text(40, 50, mFont2, "Buy the full version to get more levels!", this.getVertexBufferObjectManager());
		}
		MainHud.attachChild(this.Score);
		MainHud.attachChild(this.promo);
		this.Score.setVisible(false);
		// Worked example: the Basic setting stores -1, so the first build gives (-1 + 1) % 2 = 0;
		// with rotation on, the next build gives 1, and the one after that 0 again.
		rotation = rotation + rotate;
		rotation = rotation % 2;
		Log.v("poes", "rotate :" + rotation);
		
		
		// Only courses 0 and 1 set a folder here, and every file read below must exist under
		// whichever folder is set.
		if (rotation == 0) {
			BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		}
		else if (rotation == 1) {
			BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/desert/");
		}

		// Every build fills the atlases again, so the sources of the last build go first.
		mTexture.clearTextureAtlasSources();
		mMidTexture.clearTextureAtlasSources();
		mForeTexture.clearTextureAtlasSources();
		mGolferTexture.clearTextureAtlasSources();
		mBalTexture.clearTextureAtlasSources();
		mHekTexture.clearTextureAtlasSources();
		mStokTexture.clearTextureAtlasSources();

		// Each region is placed at the atlas origin, so each background atlas holds exactly one
		// image.
		this.mBgTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mTexture,
				this, "sky.jpg", 0, 0);
		this.mMidTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				mMidTexture, this, "middle.jpg", 0, 0);
		this.mForeTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				mForeTexture, this, "foreground.png", 0, 0);

		// The golfer strip has 8 frames in one row at the top of the shared atlas, and the flag
		// strip starts at y 171, so the golfer image must be at most 171 pixels tall.
		this.mGolferTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(
				mGolferTexture, this, "golfer2.png", 0, 0, 8, 1);
		this.mVlagTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(
				mGolferTexture, this, "flag.png", 0, 171, 8, 1);
		this.mBalTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				mBalTexture, this, "bal.png", 0, 0);
		this.mHekTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				mHekTexture, this, "hek.png", 0, 0);

		// Club strip of 10 frames in one row: frames 5 to 9 make the waiting loop, and frames 0 to
		// 4 appear only in the downswing after a tap.
		this.mStokTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(
				mStokTexture, this, "swing.png", 0, 0, 10, 1);

		this.mFont = new Font(this.getFontManager(), this.mfonttexture, Typeface.create(
				Typeface.DEFAULT, Typeface.BOLD), 40, true, Color.YELLOW);


		// The sky is the only parallax layer and scrolls on its own at rate 5 with factor -3; the
		// middle and foreground sprites move only with the camera.
		AutoParallaxBackground autoParallaxBackground = new AutoParallaxBackground(0, 0, 0, 5);
		autoParallaxBackground
				.attachParallaxEntity(new ParallaxBackground.ParallaxEntity(-3.0f, new Sprite(0, 0, mBgTextureRegion,
						this.getVertexBufferObjectManager())));
		scene.setBackground(autoParallaxBackground);

		final Sprite BG2 = new Sprite(0, 400, mMidTextureRegion, this.getVertexBufferObjectManager());
		final Sprite BG3 = new Sprite(0, 600, mForeTextureRegion, this.getVertexBufferObjectManager());
		Golfer = new AnimatedSprite(270, 600, mGolferTextureRegion, this.getVertexBufferObjectManager());
		Vlag = new AnimatedSprite(1200, 642, mVlagTextureRegion, this.getVertexBufferObjectManager());
		Vlag.setScale(2);

		
		stok = new AnimatedSprite(245, 605, mStokTextureRegion, this.getVertexBufferObjectManager());
		// Waiting loop from tile 5 to 9 and back, holding tile 9 twice as long; the tile showing
		// when the user taps sets the shot strength in onTap.
		stok.animate(new long[] { 100, 100, 100, 100, 200, 100, 100, 100 },
				new int[] { 5, 6, 7, 8, 9, 8, 7, 6 }, -1);
		
		
		// Cycles through all golfer frames, each held for 300 ms.
		Golfer.animate(300);
		Log.v("animate", "golfer");

		// The flag waves from frame 0 to 7 and back to 1, then repeats without end.
		Vlag.animate(new long[] { 100, 100, 100, 100, 100, 100, 100, 100, 100, 100, 100, 100, 100, 100, 100 },
				new int[] { 0, 1, 2, 3, 4, 5, 6, 7, 7,6, 5,4, 3, 2, 1 }, -1);
	

		scene.attachChild(BG2);
		scene.attachChild(BG3);
		scene.attachChild(Golfer);
		scene.attachChild(stok);

		scene.attachChild(Vlag);
		// Invisible ground whose top edge is at CAMERA_HEIGHT - 40 (760) and which spans the
		// 2048-pixel course; the 3-pixel walls at x -3 and x 2048 keep the ball between its ends.
		final IAreaShape ground = new Rectangle(0, CAMERA_HEIGHT - 40, 2048, 200,
				this.getVertexBufferObjectManager());
		final IAreaShape wallleft = new Rectangle(-3, -2000, 3, 5000, this.getVertexBufferObjectManager());
		final IAreaShape wallright = new Rectangle(2048, -2000, 3, 5000, this.getVertexBufferObjectManager());

		// Density 0, elasticity 0.5 and friction 0.3 for all static colliders.
		FixtureDef wallFixtureDef = PhysicsFactory.createFixtureDef(0, 0.5f, 0.3f);

		PhysicsFactory.createBoxBody(this.mPhysicsWorld, ground,
				BodyDef.BodyType.StaticBody, wallFixtureDef);
		PhysicsFactory.createBoxBody(this.mPhysicsWorld, wallleft,
				BodyDef.BodyType.StaticBody, wallFixtureDef);
		PhysicsFactory.createBoxBody(this.mPhysicsWorld, wallright,
				BodyDef.BodyType.StaticBody, wallFixtureDef);
		// Course 0 has one obstacle at x 700 whose box body comes from its own sprite. Course 1
		// draws two sprites without bodies and gives the collisions to separate 130 by 72
		// rectangles that are never attached to the scene, so they collide but are not drawn.
		if (rotation == 0) {
			Sprite Hek = new Sprite(700, 740, mHekTextureRegion, this.getVertexBufferObjectManager());
			Hek.setScale(2);
			PhysicsFactory.createBoxBody(this.mPhysicsWorld, Hek, BodyDef.BodyType.StaticBody, wallFixtureDef);
			scene.attachChild(Hek);

		}else if (rotation == 1){
			Sprite Hek = new Sprite(1070, 675, mHekTextureRegion, this.getVertexBufferObjectManager());
			Hek.setScale(2);
			final IAreaShape dromedaris = new Rectangle(1030, 635, 130, 72, this.getVertexBufferObjectManager());
			PhysicsFactory.createBoxBody(this.mPhysicsWorld, dromedaris,
					BodyDef.BodyType.StaticBody, wallFixtureDef);
			Sprite Hek2 = new Sprite(1280, 675, mHekTextureRegion, this.getVertexBufferObjectManager());
			Hek2.setScale(2);
			final IAreaShape dromedaris2 = new Rectangle(1250, 635, 130, 72, this.getVertexBufferObjectManager());
			PhysicsFactory.createBoxBody(this.mPhysicsWorld, dromedaris2,
					BodyDef.BodyType.StaticBody, wallFixtureDef);
			
			scene.attachChild(Hek);
			scene.attachChild(Hek2);
			
		}
		scene.attachChild(wallleft);
		scene.attachChild(wallright);
		scene.attachChild(ground);

		ground.setVisible(false);

		scene.registerUpdateHandler(this.mPhysicsWorld);
		// The ball gets density 1, elasticity 0.5 and friction 0.1.
		final FixtureDef objectFixtureDef = PhysicsFactory.createFixtureDef(1, 0.5f, 0.1f);

		// The ball starts at x 330 and y CAMERA_HEIGHT - 57 (743 for a height of 800); with a
		// 16-pixel ball, its bottom sits just above the ground's top at 760.
		bal = new Sprite(330, CAMERA_HEIGHT - 57, mBalTextureRegion,
				this.getVertexBufferObjectManager());

		scene.attachChild(bal);
		mBalBody = PhysicsFactory.createBoxBody(this.mPhysicsWorld, bal, BodyDef.BodyType.DynamicBody,
				objectFixtureDef);
		// Copies the body's position and rotation onto the sprite after each physics step.
		this.mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(bal, mBalBody, true, true));

		
		// Advances the camera with a fixed 0.1-second step each time the ball updates, so the
		// chase view tracks the ball's current position.
		bal.registerUpdateHandler(new IUpdateHandler() {
			@Override
			public void onUpdate(final float pSecondsElapsed) {
				mCamera.onUpdate(0.1f);
			}

			@Override
			public void reset() {
			}
		});
		// On its next frame onUpdate turns this flag into a camera chase of the new ball.
		setchase = true;

	}

	private boolean setchase = false;

	/**
	 * Starts a shot only when none is in progress: counts a try, shows the counter, then picks the
	 * launch speed from the club tile on screen. Each branch plays the downswing once from that
	 * tile down to 0 and gives the ball a random upward speed, negative y being up, with the
	 * horizontal part signed by xReverse. Worked example: tile 9 gives 10 to 20 up and 10 to 25
	 * across, while tile 6 gives a flat shot of 1 to 5 up and 6 to 10 across. A tap on any tile
	 * outside 5 to 9 still counts a try and sets flying, but sets no velocity.
	 */
	@Override
	public void onTap(int x, int y) {
		super.onTap(x, y);

		if (flying == false) {
			flying = true;
			slag = slag + 1;
			Log.v("poes", "slag");
			this.Score.setText("Tries: " + slag);
			this.Score.setVisible(true);
			if (stok.getCurrentTileIndex() == 5) {

				// Loop count 0 plays the downswing once; the waiting loop uses -1, which repeats
				// without end.
				stok.animate(new long[] { 100, 100, 100, 100, 100, 100 }, new int[] { 5, 4, 3, 2,
						1, 0 }, 0);

				float y2 = (float) (4 + Math.random() * 7);
				float x2 = (float) (2 + Math.random() * 4);
				x2 = x2 * xReverse;
				mBalBody.setLinearVelocity(x2, -y2);
				mCamera.setChaseEntity(bal);
			}
			else if (stok.getCurrentTileIndex() == 6) {

				stok.animate(new long[] { 100, 100, 100, 100, 100, 100, 100 }, new int[] { 6, 5, 4, 3,
						2, 1, 0 }, 0);

				float y2 = (float) (1 + Math.random() * 4);
				float x2 = (float) (6 + Math.random() * 4);
				x2 = x2 * xReverse;
				mBalBody.setLinearVelocity(x2, -y2);
				mCamera.setChaseEntity(bal);
			} else if (stok.getCurrentTileIndex() == 7) {
				stok.animate(new long[] { 100, 100, 100, 100, 100, 100, 100, 100 }, new int[] { 7, 6, 5, 4,
						3, 2, 1, 0 }, 0);

				float y2 = (float) (7 + Math.random() * 3);
				float x2 = (float) (6 + Math.random() * 4);
				x2 = x2 * xReverse;
				mBalBody.setLinearVelocity(x2, -y2);
				mCamera.setChaseEntity(bal);
			} else if (stok.getCurrentTileIndex() == 8) {

				stok.animate(new long[] { 100, 100, 100, 100, 100, 100, 100, 100, 100 }, new int[] { 8, 7, 6, 5,
						4, 3, 2, 1, 0 }, 0);

				float y2 = (float) (9 + Math.random() * 3);
				float x2 = (float) (6 + Math.random() * 8);
				x2 = x2 * xReverse;
				mBalBody.setLinearVelocity(x2, -y2);
				mCamera.setChaseEntity(bal);
			} else if (stok.getCurrentTileIndex() == 9) {

				stok.animate(new long[] { 100, 100, 100, 100, 100, 100, 100, 100, 100, 100 }, new int[] { 9, 8, 7, 6,
						5, 4, 3, 2, 1, 0 }, 0);

				float y2 = (float) (10 + Math.random() * 10);
				float x2 = (float) (10 + Math.random() * 15);
				x2 = x2 * xReverse;
				mBalBody.setLinearVelocity(x2, -y2);
				mCamera.setChaseEntity(bal);
			}
		}

	}

	/**
	 * Creates the single scene and its HUD, and registers this service as the scene's update
	 * handler, so onUpdate runs every frame.
	 */
	@Override
	public void onCreateScene(IGameInterface.OnCreateSceneCallback pOnCreateSceneCallback) throws Exception {
		this.scene = new Scene();
		MainHud = new HUD();
		mCamera.setHUD(MainHud);
		this.scene.registerUpdateHandler(this);
		pOnCreateSceneCallback.onCreateSceneFinished(this.scene);
	}

	/**
	 * Fills the empty scene with the first course before the engine starts drawing it.
	 */
	@Override
	public void onPopulateScene(Scene scene, IGameInterface.OnPopulateSceneCallback populateSceneCallback)
			throws Exception {
		BuildScene(scene);

		populateSceneCallback.onPopulateSceneFinished();

	}

	@Override
	public void onResume() {
		super.onResume();
		// The scene is rebuilt only if a setting changed while the wallpaper was not visible. The
		// rebuild runs on the update thread, so it never disposes a world that is being stepped.
		if (mSettingchanged) {
			getEngine().runOnUpdateThread(new Runnable() {
				@Override
				public void run() {
					BuildScene(getEngine().getScene());
				}
			});
			// Cleared straight away; the queued rebuild itself runs later on the update thread.
			mSettingchanged = false;
		}

	}

	/**
	 * Scene created in onCreateScene and reused for rebuilds from onUpdate.
	 */
	private Scene scene;
	/**
	 * Preferences named settings, with this service registered as their change listener in
	 * onCreateEngineOptions.
	 */
	private SharedPreferences mPrefs;

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void reset() {

	}

	/**
	 * Runs once per frame and moves a hole through its stages: a holed ball, a timed reset, and a
	 * ball at rest that brings the golfer to it.
	 */
	@Override
	public void onUpdate(float pSecondsElapsed) {
		// Grows on every frame; only the span after a holed ball is used.
		resettimer = resettimer + pSecondsElapsed;

		// One-time chase of the ball requested by BuildScene.
		if (setchase == true) {
			setchase = false;
			mCamera.setChaseEntity(bal);
		}

		// Ball landed in the hole next to the flag
		if (bal.getY() > CAMERA_HEIGHT - 58 && bal.getX() > Vlag.getX() + 2
				&& bal.getX() < Vlag.getX() + 26 && balreset == false) {
			// The test above fires when the ball's top is below 742 (for height 800) and its x
			// lies from 1202 to 1226 with the flag at 1200; restarting the timer here makes the
			// reset wait just over one second.
			resettimer = pSecondsElapsed;
			PrevBal = 0;
			bal.setVisible(false);
			// Worked example: one try shows ACE, two show DEUCE, and five show 5 tries, each
			// followed by the loading line.
			String term = "";
			if (slag ==1 )
				term = "ACE";
			if (slag == 2)
				term = "DEUCE";
			if (slag > 2)
				term = slag + " tries";
			this.Score.setText(term + "\nLoading next..");
			balreset = true;
			// The next hole starts with zero tries and shoots to the right.
			slag = 0;
			this.xReverse = 1;

		}

		// Once the holed ball has waited more than a second, the ball and golfer go back to the
		// tee and the camera stops chasing.
		if (balreset == true && resettimer > 1) {
			balreset = false;
			bal.setVisible(true);
			// Zeroing the velocity before the move leaves the ball at rest on the tee; with the
			// default ratio of 32 pixels per meter, the tee point 330, 740 becomes 10.3125, 23.125
			// meters.
			mBalBody.setLinearVelocity(0, 0);
			// Pixels to physics meters
			mBalBody.setTransform(new Vector2(330, 740).scl(1 / PhysicsWorld.PIXEL_TO_METER_RATIO_DEFAULT), 0);
			mCamera.setChaseEntity(null);
			mCamera.SetCamera(pX, 200, CAMERA_WIDTH, CAMERA_HEIGHT);

			flying = false;
			Golfer.setPosition(295, Golfer.getY());
			stok.setPosition(280, stok.getY());
			Golfer.setFlippedHorizontal(false);

			stok.setFlippedHorizontal(false);
			stok.animate(new long[] { 100, 100, 100, 100, 200, 100, 100, 100 }, new int[] {5, 6, 7, 8, 9, 8, 7, 6 }, -1);

			// With rotation on, the whole course is rebuilt, which also resets the try count and
			// swaps the course.
			if (this.levelrotation == true) {
				BuildScene(scene);
			}
		}
		// Ball at rest: after a short delay move the golfer to the ball
		if (flying == true && Math.abs(mBalBody.getLinearVelocity().x) < 0.0001f
				&& Math.abs(mBalBody.getLinearVelocity().y) < 0.0001f && PrevBal < 50)
			PrevBal++;
		else if (flying == true && Math.abs(mBalBody.getLinearVelocity().x) < 0.0001f
				&& Math.abs(mBalBody.getLinearVelocity().y) < 0.0001f && PrevBal > 49) {
			// Reached on the 51st consecutive still frame, after the branch above has counted
			// PrevBal from 0 up to 50; speeds below 0.0001 count as still.
			PrevBal = 0;

			stok.animate(new long[] { 100, 100, 100, 100, 200, 100, 100, 100 },new int[] { 5, 6, 7, 8, 9, 8, 7, 6 }, -1);

			flying = false;
			// Ball short of the flag: the golfer stands to its left facing right, and the next
			// shot goes right.
			if (bal.getX() < Vlag.getX()) {
				Golfer.setPosition((bal.getX()) - 35, Golfer.getY());
				stok.setPosition((bal.getX()) - 50, stok.getY());
				Golfer.setFlippedHorizontal(false);

				stok.setFlippedHorizontal(false);
				xReverse = 1;
			} else {
				// Ball past the flag: golfer and club are flipped to face left, and xReverse makes
				// the next shot go left. Example: a ball at x 1300 with the flag at 1200 puts the
				// golfer at 1275 and the club at 1255.
				Golfer.setPosition((bal.getX()) - 25, Golfer.getY());
				stok.setPosition((bal.getX()) - 45, stok.getY());
				Golfer.setFlippedHorizontal(true);
				stok.setFlippedHorizontal(true);
				xReverse = -1;
			}

		}
	}

	/**
	 * Reads the level and rotation settings on every call; only a call with a non-null key, as the
	 * framework passes for a changed entry, marks the scene for rebuild on the next resume.
	 */
	@Override
	public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {

		this.levelsetting = prefs.getString("LW_Level", "Basic");
		this.levelrotation = prefs.getBoolean("rotate", true);

		if (key != null)
			this.mSettingchanged = true;

		// These values are stored before BuildScene adds rotate. For example, "Desert" stores 0,
		// and the next build turns that into (0 + 1) % 2 = 1, the desert course.
		if (levelsetting.equals("Basic")){
			// A level name other than these five leaves rotation unchanged.
			rotation = -1;
		}
		else if (levelsetting.equals("Forest")){
			rotation = 0;
		}
		else if (levelsetting.equals("Desert")){
			rotation = 0;
		}
		else if (levelsetting.equals("Snow")){
			rotation = 2;
		}
		else if (levelsetting.equals("Beach")){
			rotation = 3;
		}
	}

}
