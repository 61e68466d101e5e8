package app.dialog

import android.view.View
import e.b.k.h_2

class DismissClickListener(private val dialog: h_2) : View.OnClickListener {

    /**
     * Any click dismisses the dialog, whichever view was clicked.
     */
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
