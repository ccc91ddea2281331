package vn.fenradex.android.ui.main.common.sheet

import android.view.View
import android.view.ViewGroup
import app.bottomsheet.BottomSheetScreen
import io.reactivex.subjects.Subject

/**
 * The picker sheet under the name the document detail screen uses: the dialog queue entry
 * "/BOTTOMSHEET" (app.bottomsheet.BottomSheetScreen) with [size] rows made by [itemFactory], the
 * sheet's peek height [height] (BottomSheetView hands its fourth value to the behaviour's peek
 * height), and the index of the row the user picks sent on to [subject].
 */
fun BottomSheetDialogInfo(size: Int, itemFactory: (Int, ViewGroup) -> View, subject: Subject<Int>, height: Int): BottomSheetScreen {
    val callback = i0.d.z.b<Int>()
    callback.subscribe(subject)
    return BottomSheetScreen(size, k0.t.b.c<Int, ViewGroup, View> { index, parent -> itemFactory(index, parent) }, callback, height)
}
