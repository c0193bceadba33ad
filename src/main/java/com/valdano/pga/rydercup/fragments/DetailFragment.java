package com.valdano.pga.rydercup.fragments;

/**
 * Base for screens pushed over a navigation screen (details, filters, comparisons).
 */
public abstract class DetailFragment extends BaseFragment {
}
