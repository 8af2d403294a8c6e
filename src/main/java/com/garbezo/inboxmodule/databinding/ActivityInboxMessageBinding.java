/*
 * View binding for the layout R.layout.activity_inbox_message, which holds that layout's root and
 * child views as typed fields. The inflate overloads inflate the layout and hand the root to bind,
 * which looks up each child by id and passes them all to a private constructor. Because a binding
 * comes only from bind, a binding either exists with every view present or bind throws. Callers
 * get views from the public fields and the root from getRoot.
 */
package com.garbezo.inboxmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.garbezo.inboxmodule.R;

public final class ActivityInboxMessageBinding implements ViewBinding {
  /**
   * Kept private and returned only through getRoot; it is the same object as anchor, because bind
   * casts the root view itself for both.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout actionBar;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this field and getRoot return
   * the same CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout anchor;

  @NonNull
  public final RecyclerView attachments;

  @NonNull
  public final MaterialButton btnBack;

  @NonNull
  public final MaterialButton btnDeleteMessage;

  @NonNull
  public final MaterialButton btnExternalLink;

  @NonNull
  public final MaterialButton btnNo;

  @NonNull
  public final MaterialButton btnShareMessage;

  @NonNull
  public final MaterialButton btnYes;

  @NonNull
  public final ScrollView content;

  @NonNull
  public final ConstraintLayout exception;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ConstraintLayout loading;

  @NonNull
  public final LinearLayout message;

  @NonNull
  public final TextView messageType;

  @NonNull
  public final ConstraintLayout responseButtons;

  @NonNull
  public final ConstraintLayout responseSelected;

  @NonNull
  public final TextView subject;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLinkifydate;

  /**
   * Declared as a MaterialButton, so the view carrying this id in the layout must be that type, or
   * the lookup's assignment fails with a ClassCastException.
   */
  @NonNull
  public final MaterialButton tvResponseSelected;

  @NonNull
  public final ImageView watermark;

  /**
   * Private, so the only way to build a binding is bind, which passes a non-null view for every
   * parameter.
   */
  private ActivityInboxMessageBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout actionBar, @NonNull CoordinatorLayout anchor,
      @NonNull RecyclerView attachments, @NonNull MaterialButton btnBack,
      @NonNull MaterialButton btnDeleteMessage, @NonNull MaterialButton btnExternalLink,
      @NonNull MaterialButton btnNo, @NonNull MaterialButton btnShareMessage,
      @NonNull MaterialButton btnYes, @NonNull ScrollView content,
      @NonNull ConstraintLayout exception, @NonNull ImageView ivBanner,
      @NonNull ConstraintLayout loading, @NonNull LinearLayout message,
      @NonNull TextView messageType, @NonNull ConstraintLayout responseButtons,
      @NonNull ConstraintLayout responseSelected, @NonNull TextView subject,
      @NonNull ImageView thumbnail, @NonNull TextView tvBody, @NonNull TextView tvDate,
      @NonNull TextView tvLinkifydate, @NonNull MaterialButton tvResponseSelected,
      @NonNull ImageView watermark) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.anchor = anchor;
    this.attachments = attachments;
    this.btnBack = btnBack;
    this.btnDeleteMessage = btnDeleteMessage;
    this.btnExternalLink = btnExternalLink;
    this.btnNo = btnNo;
    this.btnShareMessage = btnShareMessage;
    this.btnYes = btnYes;
    this.content = content;
    this.exception = exception;
    this.ivBanner = ivBanner;
    this.loading = loading;
    this.message = message;
    this.messageType = messageType;
    this.responseButtons = responseButtons;
    this.responseSelected = responseSelected;
    this.subject = subject;
    this.thumbnail = thumbnail;
    this.tvBody = tvBody;
    this.tvDate = tvDate;
    this.tvLinkifydate = tvLinkifydate;
    this.tvResponseSelected = tvResponseSelected;
    this.watermark = watermark;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInboxMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the inflater gets no parent to build layout params from and
    // the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInboxMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, so the parent only supplies layout params;
    // attaching is done separately below, so the inflated root, not the parent, is what bind
    // receives.
    View root = inflater.inflate(R.layout.activity_inbox_message, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInboxMessageBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out of the block; id then names the missing view.
    int id;
    // Lookups run in a fixed order and the first null stops the search. If both btn_back and
    // watermark were missing, the error would name only btn_back.
    missingId: {
      id = R.id.action_bar;
      LinearLayout actionBar = rootView.findViewById(id);
      if (actionBar == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout; any other root type throws a ClassCastException
      // here, before the remaining views are looked up.
      CoordinatorLayout anchor = (CoordinatorLayout) rootView;

      id = R.id.attachments;
      RecyclerView attachments = rootView.findViewById(id);
      if (attachments == null) {
        break missingId;
      }

      id = R.id.btn_back;
      MaterialButton btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_delete_message;
      MaterialButton btnDeleteMessage = rootView.findViewById(id);
      if (btnDeleteMessage == null) {
        break missingId;
      }

      id = R.id.btn_external_link;
      MaterialButton btnExternalLink = rootView.findViewById(id);
      if (btnExternalLink == null) {
        break missingId;
      }

      id = R.id.btn_no;
      MaterialButton btnNo = rootView.findViewById(id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_share_message;
      MaterialButton btnShareMessage = rootView.findViewById(id);
      if (btnShareMessage == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      MaterialButton btnYes = rootView.findViewById(id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.content;
      ScrollView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.exception;
      ConstraintLayout exception = rootView.findViewById(id);
      if (exception == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      ImageView ivBanner = rootView.findViewById(id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.loading;
      ConstraintLayout loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.message;
      LinearLayout message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.message_type;
      TextView messageType = rootView.findViewById(id);
      if (messageType == null) {
        break missingId;
      }

      id = R.id.response_buttons;
      ConstraintLayout responseButtons = rootView.findViewById(id);
      if (responseButtons == null) {
        break missingId;
      }

      id = R.id.response_selected;
      ConstraintLayout responseSelected = rootView.findViewById(id);
      if (responseSelected == null) {
        break missingId;
      }

      id = R.id.subject;
      TextView subject = rootView.findViewById(id);
      if (subject == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = rootView.findViewById(id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.tv_body;
      TextView tvBody = rootView.findViewById(id);
      if (tvBody == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_linkifydate;
      TextView tvLinkifydate = rootView.findViewById(id);
      if (tvLinkifydate == null) {
        break missingId;
      }

      id = R.id.tv_response_selected;
      MaterialButton tvResponseSelected = rootView.findViewById(id);
      if (tvResponseSelected == null) {
        break missingId;
      }

      id = R.id.watermark;
      ImageView watermark = rootView.findViewById(id);
      if (watermark == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view, so no constructor argument is null.
      return new ActivityInboxMessageBinding((CoordinatorLayout) rootView, actionBar, anchor,
          attachments, btnBack, btnDeleteMessage, btnExternalLink, btnNo, btnShareMessage, btnYes,
          content, exception, ivBanner, loading, message, messageType, responseButtons,
          responseSelected, subject, thumbnail, tvBody, tvDate, tvLinkifydate, tvResponseSelected,
          watermark);
    }
    // getResourceName turns the numeric id into its full resource name in the form
    // package:type/entry. For example, a missing watermark view gives a message ending in
    // ":id/watermark".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
