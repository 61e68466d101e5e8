package app.deeplink;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;

import app.lifeline.network.AppLogger;
import app.resources4.AttrIds;
import app.resources4.StringResources;

/**
 * Every method casts context to Activity, so a non-Activity context throws ClassCastException.
 * Only showServerErrorDialog catches it.
 */
public class UIUtils {

    public static void showTextDialog(final Context context, String title, String message)
    {
  
    	// Nothing is shown once the activity is finishing.
    	if(!((Activity)context).isFinishing()) {
            	// The dialog theme and OK label come from theme attributes through
            	// getThemeResourceId, and an attribute of 0 yields 0.
            	AlertDialog.Builder builder = new AlertDialog.Builder(context, AppUtils.getThemeResourceId(context, AttrIds.dialogTheme));

            	AlertController.AlertParams params = builder.a;
            	params.f = title;
            	params.h = message;

            	builder.f(
            	        AppUtils.getThemeResourceId(context, AttrIds.messageOK),

            	        new DialogInterface.OnClickListener() {
            	            @Override
            	            public void onClick(DialogInterface dialogInterface, int i) {
            	                dialogInterface.dismiss();
            	            }
            	        }

            	);

            	builder.i();
        }
        
    	}


    /**
     * Same as showTextDialog, except the caller's listener handles the OK click.
     */
    public static void showTextDialogWithListener(final Context context, String title, String message, DialogInterface.OnClickListener listener){
      if(!((Activity)context).isFinishing()) {
          AlertDialog.Builder builder = new AlertDialog.Builder(context, AppUtils.getThemeResourceId(context, AttrIds.dialogTheme));

          AlertController.AlertParams params = builder.a;
          params.f = title;
          params.h = message;
          builder.f(
                  AppUtils.getThemeResourceId(context, AttrIds.messageOK),
                  listener
          );
          builder.i();
      }
    }
    /**
     * title and message are string resource ids, not text.
     */
    public static void showResourceDialog(final Context context, int title, int message)
    {
    	 if(!((Activity)context).isFinishing()) {   
    		 AlertDialog.Builder builder = new AlertDialog.Builder(context, AppUtils.getThemeResourceId(context, AttrIds.dialogTheme));
    	   
    		 AlertController.AlertParams params = builder.a;
    		 params.f = params.a.getText(title);
    		 params.h = params.a.getText(message);
    	
    		 builder.f(
    			AppUtils.getThemeResourceId(context, AttrIds.messageOK),
    		 
    			new DialogInterface.OnClickListener() {
    				@Override
    				public void onClick(DialogInterface dialogInterface, int i) {
    					dialogInterface.dismiss();
    			    }
    			}
    			);
    		 
    		 builder.i();
    	 }
    }
    
    /**
     * Two buttons: OK runs the caller's listener and not-now only dismisses.
     */
    public static void showResourceDialogWithListener(final Context context, int title, int message, DialogInterface.OnClickListener listener){
      if(!((Activity)context).isFinishing()) {
    	  AlertDialog.Builder builder = new AlertDialog.Builder(context, AppUtils.getThemeResourceId(context, AttrIds.dialogTheme));

    	  AlertController.AlertParams params = builder.a;
    	  params.f = params.a.getText(title);
    	  params.h = params.a.getText(message);
    	  builder.f(
    		AppUtils.getThemeResourceId(context, AttrIds.messageOK),
    		listener
    	);
    	
    	  builder.d(
              AppUtils.getThemeResourceId(context, AttrIds.messageNotNow),
              new DialogInterface.OnClickListener() {
                  @Override
                  public void onClick(DialogInterface dialogInterface, int i) {
                      dialogInterface.dismiss();
                  }
              }
          );

        
    	  builder.i();
      }
    }

    /**
     * Title and message are fixed string resources, and the single button only dismisses.
     */
    public static void showNoOffersDialog(final Context context)
    {
    	 if(!((Activity)context).isFinishing()) {
    		 AlertDialog.Builder builder = new AlertDialog.Builder(context, AppUtils.getThemeResourceId(context, AttrIds.dialogTheme));

    		 builder.h(StringResources.no_offers_title);
    		 builder.c(StringResources.no_offers_message);

    		 builder.f(
    			AppUtils.getThemeResourceId(context, AttrIds.messageOK),

    			new DialogInterface.OnClickListener() {
    				@Override
    				public void onClick(DialogInterface dialogInterface, int i) {
    			        dialogInterface.dismiss();
    			    }
    			}

    			);

    		 builder.i();
    	 }
    }

	public static void showOptionNotAvailableDialog(final Context context) {
		 if(!((Activity)context).isFinishing()) {
			 AlertDialog.Builder builder = new AlertDialog.Builder(context, AppUtils.getThemeResourceId(context, AttrIds.dialogTheme));

			 builder.h(StringResources.option_not_available_title);
	    		 builder.c(StringResources.option_not_available_message);

	    		 builder.f(
	    			AppUtils.getThemeResourceId(context, AttrIds.messageOK),

	    			new DialogInterface.OnClickListener() {
	    				@Override
	    				public void onClick(DialogInterface dialogInterface, int i) {
	    			        dialogInterface.dismiss();
	    			    }
	    			}

	    			);

	    		 builder.i();
	    	 }
		
	}
	
	/**
	 * The install label is passed as is, while the not-now label is resolved through the theme.
	 * The caller's listener handles install.
	 */
	public static void showPlayServicesErrorDialog(final Context context, DialogInterface.OnClickListener listener) {
		 if(!((Activity)context).isFinishing()) {
			 AlertDialog.Builder builder = new AlertDialog.Builder(context, AppUtils.getThemeResourceId(context, AttrIds.dialogTheme));

			 builder.h(StringResources.error_play_services_title);
	    		 builder.c(StringResources.error_message_play_services_message);

	    		 builder.f(
		    			StringResources.install,

		    			listener

	    			);

	    		 builder.d(
	    			AppUtils.getThemeResourceId(context, AttrIds.messageNotNow),

	    			new DialogInterface.OnClickListener() {
	    				@Override
	    				public void onClick(DialogInterface dialogInterface, int i) {
	    			        dialogInterface.dismiss();
	    			    }
	    			}

	    			);

	    		 builder.i();
	    	 }
		
	}
	
	/**
	 * RuntimeException is caught here, the Activity cast included, so a failed show is logged
	 * rather than thrown.
	 */
	public static void showServerErrorDialog(final Context context){
    try {
      if(!((Activity)context).isFinishing()) {
    	  AlertDialog.Builder builder = new AlertDialog.Builder(context, AppUtils.getThemeResourceId(context, AttrIds.dialogTheme));

      	// Title and message are theme attributes, resolved to resource ids before use.
      	builder.h(AppUtils.getThemeResourceId(context, AttrIds.messageServerErrorTitle));
      	builder.c(AppUtils.getThemeResourceId(context, AttrIds.messageServerErrorMessage));

      	builder.f(
      	        AppUtils.getThemeResourceId(context, AttrIds.messageOK),

      	        new DialogInterface.OnClickListener() {
      	            @Override
      	            public void onClick(DialogInterface dialogInterface, int i) {
      	                dialogInterface.dismiss();
      	            }
      	        }

      	);

      	builder.i();
      }
    }catch(RuntimeException e){
        AppLogger.logErrorWithCause("UIUtils@showServerErrorDialog","caught runtime exception trying to show error dialog", e);
    }
	}
}
