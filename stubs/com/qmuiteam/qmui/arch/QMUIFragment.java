/*
 * Stand-in for QMUI's arch module (not served by any registry): only the QMUIFragment type,
 * a plain androidx Fragment.
 */
package com.qmuiteam.qmui.arch;

import androidx.fragment.app.Fragment;

public abstract class QMUIFragment extends Fragment {
}
