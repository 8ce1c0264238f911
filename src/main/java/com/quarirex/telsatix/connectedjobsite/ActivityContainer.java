/*
 * Serves as the base screen for the app: onCreate installs a shell layout with a title bar, a
 * loading overlay and a content area, builds the menu drawer, dialog, command dispatcher, Wi-Fi
 * and error helpers, and sets up analytics. Subclasses' setContentView calls are redirected into
 * the shell's content area, so they must come after this onCreate has run. The activity listens on
 * the shared CJSEventBus from onResume until onStop. Menu taps either publish a LOGOUT event or
 * hand the tapped view's id to the CommandDispatcher, and back presses close an open dialog first,
 * then an open drawer, before the default behaviour runs.
 */
package com.quarirex.telsatix.connectedjobsite;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.crashlytics.android.answers.Answers;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.quarirex.telsatix.connectedjobsite.core.ApplicationCJS;
import com.quarirex.telsatix.connectedjobsite.core.AwsErrorHandler;
import com.quarirex.telsatix.connectedjobsite.core.CommandDispatcher;
import com.quarirex.telsatix.connectedjobsite.core.MeshErrorHandler;
import com.quarirex.telsatix.connectedjobsite.data.CJSUtil;
import com.quarirex.telsatix.connectedjobsite.network.CJSEvent;
import com.quarirex.telsatix.connectedjobsite.network.CJSEventBus;
import com.quarirex.telsatix.connectedjobsite.network.CJSEventListener;
import com.quarirex.telsatix.connectedjobsite.network.CJSEventWrapper;
import com.quarirex.telsatix.connectedjobsite.network.WifiHandler;
import com.quarirex.telsatix.connectedjobsite.widgets.MenuDrawer;
import com.quarirex.telsatix.connectedjobsite.widgets.SpinningWait;
import com.quarirex.telsatix.connectedjobsite.widgets.TitleBar;
import com.quarirex.telsatix.connectedjobsite.widgets.TmpDialog;

public class ActivityContainer extends AppCompatActivity implements CJSEventListener
{
	private static final String TAG = "{ActivityContainer}";

	protected TmpDialog mTmpDialog;
	protected AppServiceConnector mServiceConnector;
	protected SpinningWait mSpinningWait;
	protected MenuDrawer mMenuDrawer;
	protected CommandDispatcher mCommandDispatcher;

	protected TitleBar mTitleBar;
	protected WifiHandler mWifihandler;

	protected Answers mFabricReporter;
	protected MeshErrorHandler mMeshErrorHandler;
	protected AwsErrorHandler mAwsErrorHandler;

	protected View mLoadingContainer;       // contains loading image

	/**
	 * Stays null when getApplication() returns null in onCreate, and onResume then skips the
	 * screen-view hit.
	 */
	private Tracker mTracker;
    protected String mGoogleAnalytics_NameScreen = "ActyContainer";
    protected String mGoogleAnalytics_NameCategory = "Action";

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Calls the superclass directly because this class overrides setContentView to inflate
        // into the shell's content area, which only exists once this layout is set.
        super.setContentView(R.layout.activity_container);

        //  Instantiate error handlers
        mAwsErrorHandler = new AwsErrorHandler( ActivityContainer.this);

        mMeshErrorHandler = new MeshErrorHandler();

        // Crashlytic setup
        mFabricReporter = Answers.getInstance();

        // black status bar
        getWindow().setStatusBarColor( Color.BLACK );

        // initialise the application singleton
        ApplicationCJS.getInstance(getApplicationContext());

        // Screen size in pixels is stored on the application singleton and also handed to the
        // MenuDrawer below; the singleton was given a context just above, before these no-argument
        // getInstance() calls.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics( displayMetrics );
        int width = displayMetrics.widthPixels;
        int height = displayMetrics.heightPixels;
        ApplicationCJS.getInstance().setScreenWidthHeight( width, height );

        // App version to send to menu
        PackageManager packageManager = this.getPackageManager();
        String menuVersion;
        try
        {
            PackageInfo pinfo = packageManager.getPackageInfo( this.getPackageName(), 0);
            menuVersion = getString(R.string.menu_copy_right, pinfo.versionName + " Build(" + pinfo.versionCode + ")");
            if ( pinfo.packageName.contains(".debug"))
            {
                menuVersion += "dev";
            }
            else if ( pinfo.packageName.contains(".dev"))
            {
                menuVersion += "dev";
            }
            else if ( pinfo.packageName.contains(".quarirex"))
            {
                menuVersion += "dev";
            }
        }
        catch (Exception e)
        {
            Log.d( TAG, e.getMessage());
            menuVersion = "App Version";
        }

        mServiceConnector = ApplicationCJS.getInstance().getAppServiceConnector();
        mSpinningWait = new SpinningWait(this);
        mTmpDialog = new TmpDialog( this );

        ViewGroup titleBarContainer = ViewGroup.class.cast(findViewById( R.id.titleBar_container));
        mLoadingContainer = findViewById(R.id.loading_container);
        mTitleBar = new TitleBar(this);
        mMenuDrawer = new MenuDrawer(this, width, height, menuVersion);
        mCommandDispatcher = new CommandDispatcher( this );
        mWifihandler = new WifiHandler( this );

        mTitleBar.clear();

        // The menu button toggles the drawer; the logo listener below does the same but also hides
        // the title bar when it opens the drawer.
        mTitleBar.setOnClickBtnMenu(new TitleBar.TitleBarBtnClickListener()
        {
            @Override
            public void onClick()
            {
                if (mMenuDrawer != null )
                {
                    if ( mMenuDrawer.isVisible() )
                    {
                        mMenuDrawer.dismiss();
                    }
                    else
                    {
                        mMenuDrawer.show();
                    }
                }
            }
        });

        mTitleBar.setOnClickLogoMenu(new TitleBar.TitleBarBtnClickListener()
        {
            @Override
            public void onClick()
            {
                if (mMenuDrawer != null )
                {
                    if ( mMenuDrawer.isVisible() )
                    {
                        mMenuDrawer.dismiss();
                    }
                    else
                    {
                        mMenuDrawer.show();
                        mTitleBar.hide();
                    }
                }
            }
        });

        // -- --------------------------------------------------------------------------
        //  Google Analytics
        // -- --------------------------------------------------------------------------
        ApplicationCJS mApplication = (ApplicationCJS)getApplication();
        // A null application only leaves the tracker unset; everything else in onCreate has
        // already been created by this point.
        if ( mApplication==null)
        {
            Log.d(TAG, "getApplication() - returned NULL ~~~~~~~~~~~~~~~~~~!!!!!");
        }
        else
        {
            Log.d(TAG, "getApplication() - returned NOT null, setting mTracker");
            mTracker = mApplication.getDefaultTracker();
        }
        // Overrides the field's default, so onResume reports the screen as
        // "Image~Activity-Container" unless a subclass sets another name after this call.
        gaSetScreenName("Activity-Container");
    }

    @Override
    public void onResume()
    {
        super.onResume();
        Log.i(TAG, "(GA)-Setting-screen-name ==== \"" + mGoogleAnalytics_NameScreen + "\" ====");
        if ( mTracker!=null )
        {
            mTracker.setScreenName("Image~" + mGoogleAnalytics_NameScreen);
            mTracker.send(new HitBuilders.ScreenViewBuilder().build());
        }
        // Registered here and removed in onStop, so onTriggered only receives bus events while the
        // activity is between these two calls.
        CJSEventBus.getInstance().addListener(this);
        gaSendEvent("Screen started");
    }

    @Override
    public void onStop()
    {
        super.onStop();
        CJSEventBus.getInstance().removeListener(this);
    }

    /**
     * These setters only change the names used by later hits; they send nothing themselves.
     */
    public void gaSetScreenName( String nameScreen)
    {
        mGoogleAnalytics_NameScreen = nameScreen;
    }
    public void gaSetCategoryName( String nameCategory)
    {
        mGoogleAnalytics_NameCategory = nameCategory;
    }
    /**
     * Sends an event hit under the current category, e.g. the "Screen started" action from
     * onResume goes under "Action" unless gaSetCategoryName changed it.
     */
    public void gaSendEvent( String nameAction)
    {
        Tracker tracker = mTracker;
        tracker.send( new HitBuilders.EventBuilder()
                .setCategory(mGoogleAnalytics_NameCategory)
                .setAction(nameAction)
                .build());

        Log.d(TAG, "GoogleAnalytics -Category: "+mGoogleAnalytics_NameCategory+" -Screen: "+mGoogleAnalytics_NameScreen+" -Action: "+nameAction );
    }

	@Override
	public void setContentView(int layoutResID)
	{
        Log.d(TAG, "setContentView( int=" + layoutResID + " )- get Container ");
        LinearLayout vgContainer = findViewById(R.id.llContainer_content);
        Log.d(TAG, "setContentView()- obtain inflater" );
        LayoutInflater inflater = LayoutInflater.from(this);

        // Before the shell layout exists, or in a layout without this container, the call inflates
        // nothing and just returns.
        if (vgContainer == null)
        {
            Log.d(TAG, "setContentView()- LL is null");
            return;
        }
        Log.d(TAG, "setContentView()- removeAllViews" );
        // Previous content is removed first, so each call replaces the screen body instead of
        // stacking layouts on top of each other.
        vgContainer.removeAllViews();
        Log.d(TAG, "setContentView()- inflate layout" );
        inflater.inflate(layoutResID, vgContainer, true);
    }    


    @Override
    public void onBackPressed()
    {
        Log.d(TAG, "onBackPressed()- ********" );
        // Only falls back to the default back behaviour, which normally finishes the activity,
        // when no overlay was closed.
        if ( !onBackPressed_returnTrueIfConsumed() )
        {
            super.onBackPressed();
        }
    }

    // Return true if this activity handles back button
    // Return true if another action handled
    // return false if onBack should finally be called.
    public boolean onBackPressed_returnTrueIfConsumed()
    {
        Log.d(TAG, "onBackPressed()_returnTrueIfConsumed()- ********" );
        // The dialog is checked before the drawer, so with both open a single press closes only
        // the dialog.
        if ( mTmpDialog.isVisible() )
        {
            Log.d(TAG, "onBackPressed_returnTrueIfConsumed()- CONSUMED. Dialog dismissed.");
            mTmpDialog.dismiss();
            return true;
        }
        else if ( mMenuDrawer.isVisible() )
        {
            Log.d(TAG, "onBackPressed_returnTrueIfConsumed()- CONSUMED. Menu Drawer dismissed.");
            mMenuDrawer.dismiss();
            return true;
        }
        else
        {
            Log.d(TAG, "onBackPressed_returnTrueIfConsumed()- NOT CONSUMED.");
            return false;
        }
    }

    protected void showToastMsg ( String messageToDisplay )
    {
        Toast.makeText(this, messageToDisplay, Toast.LENGTH_SHORT).show();
    }

    public void hideTitleBar()
    {
        mTitleBar.hide();
    }

    public void showTitleBar()
    {
        mTitleBar.show();
    }

    public void setLoadingScreen(int resource)
    {
        ImageView img = mLoadingContainer.findViewById(R.id.loadingImage);
        // A resource id of 0 keeps whatever image the overlay already holds and only makes the
        // overlay visible.
        if (resource != 0)
        {
            img.setImageResource(resource);
        }
        mLoadingContainer.setVisibility(View.VISIBLE);
    }

    public void clearLoadingScreen()
    {
        ImageView img = mLoadingContainer.findViewById(R.id.loadingImage);
        // Swaps in a transparent image so the previous loading picture is not left behind for a
        // later setLoadingScreen(0).
        img.setImageResource(android.R.color.transparent);
        mLoadingContainer.setVisibility(View.GONE);
    }

    public void onClick_MenuOption(View view)
    {
        // The drawer is closed before the action so it does not stay over the screen the command
        // leads to.
        if (mMenuDrawer != null )
        {
            if ( mMenuDrawer.isVisible() )
            {
                mMenuDrawer.dismiss();
            }
        }

        // The logout entry publishes a LOGOUT event on the shared bus instead of going through the
        // dispatcher.
        if (view.getId() == R.id.id_app_command__Logout)
        {
            CJSEventWrapper cjsEventWrapper = new CJSEventWrapper();
            cjsEventWrapper.eventType = CJSEvent.LOGOUT;

            CJSEventBus.getInstance().reportEvent(cjsEventWrapper);
        }
        else
        {
            // pass in resId of view clicked (from menu)
            mCommandDispatcher.switchto( view.getId() );
        }
    }

    public void showBasicMessage( final String msg)
    {
        // The dialog instance is reused, so it is cleared and given a fresh OK listener each time
        // before the new message is set.
        mTmpDialog.clear();

        mTmpDialog.setDialogOkListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                mTmpDialog.dismiss();
                // After closing, a message that CJSUtil recognises as an expired-token message
                // sends the user to the logout command.
                if (hasTokenExpired(msg))
                {
                    mCommandDispatcher.switchto(R.id.id_app_command_logout);
                }
            }
        });

        mTmpDialog.setMessage(msg);
        mTmpDialog.setStrOk("Ok");
        mTmpDialog.setSingleBtnMode(true);

        mTmpDialog.show();
    }

    private boolean hasTokenExpired(String msg)
    {
        return CJSUtil.IsExpiredTokenMsg(msg);
    }

    /**
     * Receives every event delivered while this activity is registered on the bus, but only logs
     * it here.
     */
    @Override
    public void onTriggered(CJSEventWrapper cjsEventWrapper)
    {
        Log.d(TAG, "onTriggered() - CJSEventWrapper - EVENT");
    }
}
