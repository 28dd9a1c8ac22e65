/*
 * Hosts the lifecycle screen. On creation it inflates the view binding, sets it as content and
 * loads a MainFragment into the container view that containerId names. The support fragment
 * manager and that id are exposed through overridden properties. The top menu's first option
 * toggles the fragment's list layout and swaps the menu icon to match. The info option opens a web
 * page through openUrl, which also overrides an interface member, so other code may call it to
 * launch links.
 */
package com.torviVo.tools.androidLifecycle

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.torviVo.tools.androidLifecycle.databinding.MainActivityBinding
import com.torviVo.tools.androidLifecycle.models.BaseActivity
import com.torviVo.tools.androidLifecycle.models.FragmentLoader
import com.torviVo.tools.androidLifecycle.repo.logger.Logger
import com.torviVo.tools.androidLifecycle.repo.logger.ReleaseLogger
import com.torviVo.tools.androidLifecycle.repo.logger.SingletonLogger
import com.torviVo.tools.androidLifecycle.repo.logger.SuperLogger
import com.torviVo.tools.androidLifecycle.repo.logger.WowLogger
import com.torviVo.tools.androidLifecycle.ui.main.MainFragment

class MainActivity : BaseActivity(),
    FragmentLoader,
    MainFragment.MainFragmentListener {

    private lateinit var binding: MainActivityBinding
    /**
     * SuperLogger gets the shared SingletonLogger instance plus a new WowLogger and ReleaseLogger,
     * created for each activity instance.
     */
    override val logger: Logger = SuperLogger(SingletonLogger.instance, WowLogger(), ReleaseLogger())

    /**
     * The getter reads supportFragmentManager on every access instead of caching it.
     */
    override val fragmentManager: FragmentManager
        get() = supportFragmentManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MainActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Runs on every creation without checking savedInstanceState, so a recreated activity also
        // loads a new MainFragment.
        loadFragment(MainFragment.newInstance())
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.top_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.topOption -> {
                // The lookup uses the class's simple name, the tag loadFragment gives it. If no
                // MainFragment is found, the safe cast yields null and nothing is toggled.
                val fragment = getFragment(MainFragment::class.java.simpleName) as? MainFragment
                // A true result selects the cube icon. A false result, or null when no fragment is
                // found, selects the simple-list icon.
                item.icon = if (fragment?.toggleState() == true) {
                    ContextCompat.getDrawable(this, R.drawable.ic_cube_list_item)
                } else {
                    ContextCompat.getDrawable(this, R.drawable.ic_simple_list_item)
                }
            }
            R.id.infoOption -> openUrl("https://lifecycle-guide.example/android/info/activity-life-cycle/activity-life-cycle.html")
            else -> return super.onOptionsItemSelected(item)
        }
        // Handled ids return true to consume the selection, and any other id goes to the
        // superclass.
        return true
    }

    override fun openUrl(url: String) {
        // ACTION_VIEW lets the system choose an app that can show the parsed URI.
        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        startActivity(browserIntent)
    }

    /**
     * Points fragment loading at the layout's container view id.
     */
    override val containerId: Int
        get() = R.id.container
}
