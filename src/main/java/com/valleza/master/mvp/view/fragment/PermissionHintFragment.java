package com.valleza.master.mvp.view.fragment;

import com.valleza.master.base.BaseDialogFragment;

/**
 * A dialog fragment with no behaviour of its own beyond BaseDialogFragment.
 */
public class PermissionHintFragment extends BaseDialogFragment {
}
