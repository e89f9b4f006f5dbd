package com.bumptech.glide.load;

import androidx.annotation.NonNull;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/** A simple object used to uniquely identify some piece of data. */
public interface Key {
  /**
   * All key strings are turned into digest bytes with this charset. Changing it changes every disk
   * cache key derived from them.
   */
  String CHARSET_NAME = "UTF-8";
  Charset CHARSET = Charset.forName(CHARSET_NAME);

  /**
   * Update the given messageDigest with the unique data represented by this key.
   *
   * @param messageDigest a {@link MessageDigest} to update with the unique data that represents
   *     this key.
   */
  void updateDiskCacheKey(@NonNull MessageDigest messageDigest);

  /**
   * Return true if this Key is equivalent to the given object.
   *
   * @param o an Object to check equality with.
   */
  @Override
  boolean equals(Object o);

  /** Return a hash code based on the unique data represented by this Key. */
  @Override
  int hashCode();
}
