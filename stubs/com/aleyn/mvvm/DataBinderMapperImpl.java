// Stand-in for the aleyn MVVM fork (not served): its data-binding mapper, which owns no layout the app uses.
package com.aleyn.mvvm;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
