/*
 * Binds the anchor layout and the identity image view in onCreate, which the other methods rely
 * on. loadIdentityPhoto builds a Single from LoadIdentityPhotoSource, giving it this activity
 * twice, the image source, the image text and the shared current work item. printWeighBridge hands
 * PrintWeighBridgeRunnable to the UI thread, and printTicket passes a finished Print to
 * TicketPrinter.
 */
package com.galvanix.openitemsdk.workitemlist;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.galvanix.openitemsdk.R;
import com.galvanix.openitemsdk.config.OpenItemData;
import com.galvanix.openitemsdk.utils.printer.Print;
import com.galvanix.openitemsdk.utils.printer.TicketPrinter;
import com.garbezo.openitemcore.lib.coms.biometrics.sources.IBiometricSource;
import com.garbezo.openitemcore.lib.coms.image.ImageSource;

import io.reactivex.rxjava3.core.Single;

/**
 * The access-transaction screen: shows the identity photo and prints the weighbridge ticket of the
 * current work item.
 */
public class AccessTransactionActivity extends AppCompatActivity
{
    public CoordinatorLayout mAnchor;
    public ImageView ivIdentity;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_access_transaction);
        mAnchor = findViewById(R.id.anchor);
        ivIdentity = findViewById(R.id.iv_identity);
    }

    public Single<IBiometricSource> loadIdentityPhoto(ImageSource source, String image)
    {
        // Single.create runs the source once per subscriber, so nothing loads until subscribe, but
        // the work item is taken from OpenItemData now.
        return Single.create(new LoadIdentityPhotoSource(this, source, OpenItemData.getInstance().currentWorkItem, this, image));
    }

    public void printWeighBridge()
    {
        // runOnUiThread runs the runnable at once when already on the UI thread and posts it from
        // any other thread.
        runOnUiThread(new PrintWeighBridgeRunnable(this));
    }

    public void printTicket(Print print)
    {
        TicketPrinter.print(print);
    }
}
