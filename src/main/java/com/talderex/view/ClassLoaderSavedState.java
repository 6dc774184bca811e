/*
 * Base for Parcelable saved-state objects that wrap a parent state. emptyState stands for "no
 * parent state". The public constructor stores it as null, writeToParcel then writes null, and the
 * Parcel constructor turns that null back into emptyState.
 */
package com.talderex.view;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable saved state that carries a ClassLoader
 */
public abstract class ClassLoaderSavedState implements Parcelable {

    /**
     * Built with the package-private constructor, which leaves superState and classLoader null.
     */
    public static final ClassLoaderSavedState emptyState = new EmptyClassLoaderSavedState();

    public static final Parcelable.Creator<ClassLoaderSavedState> CREATOR = new ClassLoaderSavedStateCreator();

    private ClassLoader classLoader;

    /**
     * Every constructor overwrites this initial value.
     */
    private Parcelable superState = emptyState;

    // Used to make emptyState.
    ClassLoaderSavedState() {
        this.superState = null;
        this.classLoader = null;
    }

    protected ClassLoaderSavedState(Parcelable superState,ClassLoader classLoader) {
        this.classLoader = classLoader;
        if (superState == null)
            throw new IllegalArgumentException("superState must not be null");
        // An emptyState argument is stored as null, so getSuperState returns null until the object
        // has gone through a Parcel.
        this.superState = superState != emptyState ? superState : null;
    }

    protected ClassLoaderSavedState(Parcel in){
        // Reads with this class's own loader; classLoader stays null on this path.
        Parcelable superState = in.readParcelable(getClass().getClassLoader());
        this.superState = superState != null ? superState : emptyState;
    }

    /**
     * @return general saved state info
     */
    public final Parcelable getSuperState() {
        return superState;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(superState, flags);
    }
}
