package pgc.elarn.pgcelearn.view.activities.long_short

import android.os.Bundle
import com.dorvimex.ebook.R
import utils.BaseActivity

class LSQuesActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_lsques)
    }
}
