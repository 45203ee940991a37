// Stand-in for Kotlin Android Extensions (kotlinx.android.synthetic.main.activity_account_cancel): each property
// is the view of the same id in the activity's layout.
package kotlinx.android.synthetic.main.activity_account_cancel

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import cn.sydalia.flyy.android.R

val Activity.btn_confirm_cancel: Button get() = findViewById<Button>(R.id.btn_confirm_cancel)!!
val Activity.title_left_back: ImageView get() = findViewById<ImageView>(R.id.title_left_back)!!
val Activity.recycler_cancel_reason: RecyclerView get() = findViewById<RecyclerView>(R.id.recycler_cancel_reason)!!
val Activity.include_account_cancel_reason_title: View get() = findViewById<View>(R.id.include_account_cancel_reason_title)!!
