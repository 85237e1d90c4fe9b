package com.valleza.master.mvp.view.fragment;

import com.valleza.master.base.BaseDialogFragment;

/**
 * A dialog fragment with no behaviour of its own beyond BaseDialogFragment; it implements none of
 * the base's hooks, so it stays abstract (MainActivity only holds a field of this type).
 */
public abstract class PermissionHintFragment extends BaseDialogFragment {
}
