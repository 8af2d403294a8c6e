/*
 * Prints a ticket for the current work item's weighbridge contract. It serialises the contract to
 * CSV for the barcode and builds a header from the upper-cased principal ID plus, when present,
 * the customer name. The result is passed to the activity's printTicket. A missing weighbridge or
 * case contract is recorded as a scan item and shown in a snackbar instead. Any exception is
 * logged and recorded through Crashlytics rather than thrown.
 */
package com.galvanix.openitemsdk.workitemlist;

import android.util.Log;

import com.galvanix.openitemsdk.config.OpenItemData;
import com.galvanix.openitemsdk.helpers.StringHelper;
import com.galvanix.openitemsdk.helpers.UIHelper;
import com.galvanix.openitemsdk.lib.weighbridge.WeighBridgeCSVSerializer;
import com.galvanix.openitemsdk.utils.Crashlytics;
import com.galvanix.openitemsdk.utils.printer.Print;
import com.garbezo.openitemcore.lib.utils.SnackbarHelper;

class PrintWeighBridgeRunnable implements Runnable
{
    final AccessTransactionActivity activity;

    PrintWeighBridgeRunnable(AccessTransactionActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void run()
    {
        try
        {
            // With no current work item nothing happens at all, not even a message.
            if(OpenItemData.getInstance().currentWorkItem != null)
            {
                WorkItem currentWorkItem = OpenItemData.getInstance().currentWorkItem;
                if(currentWorkItem.weighbridgeContract != null)
                {
                    String barcode = new WeighBridgeCSVSerializer().serialize(currentWorkItem.weighbridgeContract);
                    // For principal ID abc and customer Acme, the header is ABC, two newlines,
                    // then Acme. With no customer name it ends after the newlines.
                    String header = OpenItemData.getInstance().getPrincipalID().toUpperCase() + "\n\n";
                    if(OpenItemData.getInstance().currentWorkItem.caseContract != null && !StringHelper.isNullOrEmpty(OpenItemData.getInstance().currentWorkItem.caseContract._CustomerName())) {
                        header = header + OpenItemData.getInstance().currentWorkItem.caseContract._CustomerName();
                    }
                    Log.d("Printer", "WeighBridgeContract: " + barcode);
                    // The body needs the PIN from the case contract, so printing requires it even
                    // though the header step above tolerates its absence.
                    if(currentWorkItem.caseContract != null)
                    {
                        Print print = new Print(activity)
                                .addHeader(header)
                                .addBody("Pin: " + currentWorkItem.caseContract.getPIN() + "\n" +
                                        "RegNo: " + currentWorkItem.weighbridgeContract.VehicleRegNo + "\n")
                                .addBarcode(barcode);
                        activity.printTicket(print);
                    }
                    else
                    {
                        currentWorkItem.addScanItem("Print", "Exception: No Case Contract", "NullCaseException", 0, 0);
                        if(!UIHelper.isFinishingOrNull(activity)) {
                            SnackbarHelper.showExceptionSnackbar(activity.mAnchor, "Invalid Visitor Case Contract");
                        }
                    }
                }
                else
                {
                    // Unlike the missing-case-contract branch, this scan item is recorded only
                    // while the activity is not finishing or null.
                    if(!UIHelper.isFinishingOrNull(activity)) {
                        currentWorkItem.addScanItem("Print", "Exception: Invalid WeighBridgeContract", "NullWeighBridgeException", 0, 0);
                        SnackbarHelper.showExceptionSnackbar(activity.mAnchor, "Invalid Weighbridge Contract");
                    }
                }
            }
        }
        catch (Exception e)
        {
            Crashlytics.getInstance().log("Printing Weigh Bridge Contract: " + e.toString());
            Crashlytics.getInstance().recordException(e);
        }
    }
}
