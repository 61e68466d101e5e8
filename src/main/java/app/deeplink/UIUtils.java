/*
 * Builds and shows themed alert dialogs for an Activity. Each helper first checks that the
 * Context, cast to Activity, is not finishing. It then takes its dialog theme and its OK or Not
 * now labels from theme attributes through AppUtils.getThemeResourceId and shows the dialog at
 * once. Texts come from caller strings, caller resource ids, StringResources entries or theme
 * attributes. Callers may supply the positive-button listener, and every built-in handler only
 * dismisses.
 */
package app.deeplink;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import app.lifeline.network.AppLogger;
import app.resources4.AttrIds;
import com.qlixar.qlixar.R;
import app.resources4.StringResources;

public class UIUtils {

    /**
     * context must be an Activity: the cast throws ClassCastException for any other Context, and a
     * finishing activity gets no dialog at all.
     */
    public static void showTextDialog(final Context context, String title, String message)
    {
  
    	if(!((Activity)context).isFinishing()) {
            	// If the theme lacks dialogTheme the resolved id is 0, which AlertDialog.Builder
            	// treats as the context's default alert dialog theme.
            	AlertDialog.Builder builder = new AlertDialog.Builder(context, AppUtils.getThemeResourceId(context, R.attr.dialogTheme));

            	builder.setTitle(title);
            	builder.setMessage(message);

            	// messageOK is a theme attribute, so the label is whatever string resource that
            	// attribute points to in the current theme.
            	builder.setPositiveButton(
            	        AppUtils.getThemeResourceId(context, R.attr.messageOK),

            	        new DialogInterface.OnClickListener() {
            	            @Override
            	            public void onClick(DialogInterface dialogInterface, int i) {
            	                dialogInterface.dismiss();
            	            }
            	        }

            	);

            	builder.show();
        }
        
    	}


    /**
     * Same as showTextDialog, except that the OK button runs the caller's listener, which receives
     * the dialog and the positive button id.
     */
    public static void showTextDialogWithListener(final Context context, String title, String message, DialogInterface.OnClickListener listener){
      if(!((Activity)context).isFinishing()) {
          AlertDialog.Builder builder = new AlertDialog.Builder(context, AppUtils.getThemeResourceId(context, R.attr.dialogTheme));

          builder.setTitle(title);
          builder.setMessage(message);
          builder.setPositiveButton(
                  AppUtils.getThemeResourceId(context, R.attr.messageOK),
                  listener
          );
          builder.show();
      }
    }
    /**
     * title and message are string resource ids, which the builder resolves itself rather than
     * taking them as text.
     */
    public static void showResourceDialog(final Context context, int title, int message)
    {
    	 if(!((Activity)context).isFinishing()) {   
    		 AlertDialog.Builder builder = new AlertDialog.Builder(context, AppUtils.getThemeResourceId(context, R.attr.dialogTheme));
    	   
    		 builder.setTitle(title);
    		 builder.setMessage(message);
    	
    		 builder.setPositiveButton(
    			AppUtils.getThemeResourceId(context, R.attr.messageOK),
    		 
    			new DialogInterface.OnClickListener() {
    				@Override
    				public void onClick(DialogInterface dialogInterface, int i) {
    					dialogInterface.dismiss();
    			    }
    			}
    			);
    		 
    		 builder.show();
    	 }
    }
    
    /**
     * Two-button variant: OK runs the caller's listener, while Not now, labelled from the
     * messageNotNow attribute, only dismisses.
     */
    public static void showResourceDialogWithListener(final Context context, int title, int message, DialogInterface.OnClickListener listener){
      if(!((Activity)context).isFinishing()) {
    	  AlertDialog.Builder builder = new AlertDialog.Builder(context, AppUtils.getThemeResourceId(context, R.attr.dialogTheme));

    	  builder.setTitle(title);
    	  builder.setMessage(message);
    	  builder.setPositiveButton(
    		AppUtils.getThemeResourceId(context, R.attr.messageOK),
    		listener
    	);
    	
    	  builder.setNegativeButton(
              AppUtils.getThemeResourceId(context, R.attr.messageNotNow),
              new DialogInterface.OnClickListener() {
                  @Override
                  public void onClick(DialogInterface dialogInterface, int i) {
                      dialogInterface.dismiss();
                  }
              }
          );

        
    	  builder.show();
      }
    }

    /**
     * Fixed-text dialog whose title and message both come from StringResources, so callers pass
     * only the Context.
     */
    public static void showNoOffersDialog(final Context context)
    {
    	 if(!((Activity)context).isFinishing()) {
    		 AlertDialog.Builder builder = new AlertDialog.Builder(context, AppUtils.getThemeResourceId(context, R.attr.dialogTheme));

    		 builder.setTitle(StringResources.no_offers_title);
    		 builder.setMessage(StringResources.no_offers_message);

    		 builder.setPositiveButton(
    			AppUtils.getThemeResourceId(context, R.attr.messageOK),

    			new DialogInterface.OnClickListener() {
    				@Override
    				public void onClick(DialogInterface dialogInterface, int i) {
    			        dialogInterface.dismiss();
    			    }
    			}

    			);

    		 builder.show();
    	 }
    }

	/**
	 * Same layout as showNoOffersDialog, but with the option-not-available texts.
	 */
	public static void showOptionNotAvailableDialog(final Context context) {
		 if(!((Activity)context).isFinishing()) {
			 AlertDialog.Builder builder = new AlertDialog.Builder(context, AppUtils.getThemeResourceId(context, R.attr.dialogTheme));

			 builder.setTitle(StringResources.option_not_available_title);
	    		 builder.setMessage(StringResources.option_not_available_message);

	    		 builder.setPositiveButton(
	    			AppUtils.getThemeResourceId(context, R.attr.messageOK),

	    			new DialogInterface.OnClickListener() {
	    				@Override
	    				public void onClick(DialogInterface dialogInterface, int i) {
	    			        dialogInterface.dismiss();
	    			    }
	    			}

	    			);

	    		 builder.show();
	    	 }
		
	}
	
	/**
	 * The positive button is labelled from StringResources.install and hands the click to the
	 * caller's listener, which decides what installing means; Not now only dismisses.
	 */
	public static void showPlayServicesErrorDialog(final Context context, DialogInterface.OnClickListener listener) {
		 if(!((Activity)context).isFinishing()) {
			 AlertDialog.Builder builder = new AlertDialog.Builder(context, AppUtils.getThemeResourceId(context, R.attr.dialogTheme));

			 builder.setTitle(StringResources.error_play_services_title);
	    		 builder.setMessage(StringResources.error_message_play_services_message);

	    		 builder.setPositiveButton(
		    			StringResources.install,

		    			listener

	    			);

	    		 builder.setNegativeButton(
	    			AppUtils.getThemeResourceId(context, R.attr.messageNotNow),

	    			new DialogInterface.OnClickListener() {
	    				@Override
	    				public void onClick(DialogInterface dialogInterface, int i) {
	    			        dialogInterface.dismiss();
	    			    }
	    			}

	    			);

	    		 builder.show();
	    	 }
		
	}
	
	/**
	 * Unlike the other helpers, this one catches RuntimeException, so a non-Activity context or a
	 * failure while showing is logged instead of thrown.
	 */
	public static void showServerErrorDialog(final Context context){
    try {
      if(!((Activity)context).isFinishing()) {
    	  AlertDialog.Builder builder = new AlertDialog.Builder(context, AppUtils.getThemeResourceId(context, R.attr.dialogTheme));

      	// Title and message are resolved from theme attributes as well, so each theme can supply
      	// its own server-error wording.
      	builder.setTitle(AppUtils.getThemeResourceId(context, R.attr.messageServerErrorTitle));
      	builder.setMessage(AppUtils.getThemeResourceId(context, R.attr.messageServerErrorMessage));

      	builder.setPositiveButton(
      	        AppUtils.getThemeResourceId(context, R.attr.messageOK),

      	        new DialogInterface.OnClickListener() {
      	            @Override
      	            public void onClick(DialogInterface dialogInterface, int i) {
      	                dialogInterface.dismiss();
      	            }
      	        }

      	);

      	builder.show();
      }
    }catch(RuntimeException e){
        AppLogger.logErrorWithCause("UIUtils@showServerErrorDialog","caught runtime exception trying to show error dialog", e);
    }
	}
}
