/*
 * Click listener that dismisses the given dialog whatever view was clicked.
 */
package app.dialog

import android.view.View
import androidx.appcompat.app.AlertDialog

class DismissClickListener(private val dialog: AlertDialog) : View.OnClickListener {

    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
