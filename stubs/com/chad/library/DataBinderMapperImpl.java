// Stand-in for BRVAH's data-binding mapper (BRVAH 3.0.14 doesn't ship it): it owns no layout.
package com.chad.library;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
