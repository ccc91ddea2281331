package app.ui.main

import androidx.fragment.app.Fragment

/**
 * The main screen's place on the MAIN stack (where the chat notification leads back to).
 */
class MainFragment : Fragment() {
    companion object {
        @JvmStatic
        fun newInstance(): MainFragment = MainFragment()
    }
}
