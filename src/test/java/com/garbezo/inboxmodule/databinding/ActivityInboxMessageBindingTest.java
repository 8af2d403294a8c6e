/*
 * Checks the view binding for the inbox message layout: inflate fills every public field and its
 * root is the anchor, and bind on a tree that lacks the watermark view throws an NPE naming that
 * view.
 */
package com.garbezo.inboxmodule.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.view.ContextThemeWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class ActivityInboxMessageBindingTest {
  /**
   * A MaterialComponents theme lets the layout's Material widgets inflate.
   */
  private final LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(
      RuntimeEnvironment.getApplication(),
      com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar));

  @Test
  public void inflateBindsEveryView() throws Exception {
    ActivityInboxMessageBinding binding = ActivityInboxMessageBinding.inflate(inflater);

    // getFields lists the public fields, which are the bound views, so views added to the layout
    // are covered without naming them.
    for (Field field : ActivityInboxMessageBinding.class.getFields()) {
      assertNotNull(field.getName(), field.get(binding));
    }
    // The layout's root view is itself the anchor, so both references are one object.
    assertSame(binding.getRoot(), binding.anchor);
  }

  @Test
  public void bindWithoutAViewNamesIt() {
    ActivityInboxMessageBinding binding = ActivityInboxMessageBinding.inflate(inflater);
    ((ViewGroup) binding.watermark.getParent()).removeView(binding.watermark);

    NullPointerException e = assertThrows(NullPointerException.class,
        () -> ActivityInboxMessageBinding.bind(binding.getRoot()));
    // The message names the missing view by its full resource name, package included.
    assertEquals("Missing required view with ID: com.galvanix.openitemsdk:id/watermark", e.getMessage());
  }
}
