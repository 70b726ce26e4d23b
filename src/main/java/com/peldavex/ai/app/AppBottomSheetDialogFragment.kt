package com.peldavex.ai.app

import com.peldavex.base.BaseBottomSheetDialogFragment

/**
 * Bottom sheet of an AppActivity screen.
 */
abstract class AppBottomSheetDialogFragment<A : AppActivity> : BaseBottomSheetDialogFragment<A>()
