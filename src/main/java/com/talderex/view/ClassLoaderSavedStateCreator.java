package com.talderex.view;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads a ClassLoaderSavedState back: only the empty state can be made here, since the class is
 * abstract.
 */
class ClassLoaderSavedStateCreator implements Parcelable.Creator<ClassLoaderSavedState> {

    @Override
    public ClassLoaderSavedState createFromParcel(Parcel in) {
        Parcelable superState = in.readParcelable(getClass().getClassLoader());
        if (superState != null) {
            throw new IllegalStateException("superState must be null");
        }
        return ClassLoaderSavedState.emptyState;
    }

    @Override
    public ClassLoaderSavedState[] newArray(int size) {
        return new ClassLoaderSavedState[size];
    }
}
