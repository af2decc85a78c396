/*
 * Connects CarBalancePaymentDialog's annotated fields and click methods to the views in its
 * layout, in ButterKnife's generated-binding form. The constructor finds each required view, casts
 * it to the field's type and stores it in the dialog. It then attaches a DebouncingOnClickListener
 * that forwards clicks to the matching handler. References to every clickable view are kept here
 * so that unbind can detach their listeners. unbind also nulls the dialog's fields and can run
 * only once.
 */
package com.belnoria.belnoria.car.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.car.R;
import com.tencent.cloud.uikit.widget.shape.view.ShapeTextView;

public class CarBalancePaymentDialog_ViewBinding implements Unbinder {
    /**
     * Non-null while the bindings are live; unbind sets it to null to mark them as cleared.
     */
    private CarBalancePaymentDialog target;

    /**
     * These five references exist only so that unbind can remove their listeners later. closeView
     * has no field in the dialog, so this is the only place it is held.
     */
    private View paymentCopyView;
    private View accountCopyView;
    private View payeeCopyView;
    private View accountBankCopyView;
    private View closeView;

    /**
     * Searches the whole window's view tree from the decor view, so the dialog's content must
     * already be in place for the ids to be found.
     */
    public CarBalancePaymentDialog_ViewBinding(CarBalancePaymentDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    public CarBalancePaymentDialog_ViewBinding(final CarBalancePaymentDialog target, View source) {
        this.target = target;

        // Throws if the id is missing or the view is not a TextView. The description string names
        // the field in that error message.
        target.mTvPaymentAmount = Utils.findRequiredViewAsType(source, R.id.tv_payment_amount, "field 'mTvPaymentAmount'", TextView.class);
        // Find and cast are separate steps here because this view feeds both a field and a click
        // method. The description string covers both in case of failure.
        View tv_payment_copy = Utils.findRequiredView(source, R.id.tv_payment_copy, "field 'mTvPaymentCopy' and method 'onPaymentCopyClick'");
        target.mTvPaymentCopy = Utils.castView(tv_payment_copy, R.id.tv_payment_copy, "field 'mTvPaymentCopy'", ShapeTextView.class);
        paymentCopyView = tv_payment_copy;
        // The debouncing listener drops a click that arrives too quickly after another one. This
        // stops a double tap from copying twice and showing two toasts.
        tv_payment_copy.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPaymentCopyClick(p0);
            }
        });
        target.mTvAccountName = Utils.findRequiredViewAsType(source, R.id.tv_account_name, "field 'mTvAccountName'", TextView.class);
        View tv_account_copy = Utils.findRequiredView(source, R.id.tv_account_copy, "field 'mTvAccountCopy' and method 'onAccountCopyClick'");
        target.mTvAccountCopy = Utils.castView(tv_account_copy, R.id.tv_account_copy, "field 'mTvAccountCopy'", ShapeTextView.class);
        accountCopyView = tv_account_copy;
        tv_account_copy.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAccountCopyClick(p0);
            }
        });

        target.mTvPayeeAccount = Utils.findRequiredViewAsType(source, R.id.tv_payee_account, "field 'mTvPayeeAccount'", TextView.class);
        View tv_payee_copy = Utils.findRequiredView(source, R.id.tv_payee_copy, "field 'mTvPayeeCopy' and method 'onPayeeCopyClick'");
        target.mTvPayeeCopy = Utils.castView(tv_payee_copy, R.id.tv_payee_copy, "field 'mTvPayeeCopy'", ShapeTextView.class);
        payeeCopyView = tv_payee_copy;
        tv_payee_copy.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPayeeCopyClick(p0);
            }
        });

        target.mTvAccountBank = Utils.findRequiredViewAsType(source, R.id.tv_account_bank, "field 'mTvAccountBank'", TextView.class);
        View tv_account_bank_copy = Utils.findRequiredView(source, R.id.tv_account_bank_copy, "field 'mTvAccountBankCopy' and method 'onAccountBankCopyClick'");
        target.mTvAccountBankCopy = Utils.castView(tv_account_bank_copy, R.id.tv_account_bank_copy, "field 'mTvAccountBankCopy'", ShapeTextView.class);
        accountBankCopyView = tv_account_bank_copy;
        tv_account_bank_copy.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAccountBankCopyClick(p0);
            }
        });
        // The close icon is bound to a method only; no dialog field receives it.
        closeView = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
        closeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is read into a local and the field is cleared before any other work, so a
        // second call to unbind fails fast with the exception.
        CarBalancePaymentDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once these fields are nulled, any later setData call or copy click on the dialog meets
        // null views.
        target.mTvPaymentAmount = null;
        target.mTvPaymentCopy = null;
        target.mTvAccountName = null;
        target.mTvAccountCopy = null;
        target.mTvPayeeAccount = null;
        target.mTvPayeeCopy = null;
        target.mTvAccountBank = null;
        target.mTvAccountBankCopy = null;

        // Listeners are removed before the references are dropped, because each listener holds the
        // dialog through its captured target.
        paymentCopyView.setOnClickListener(null);
        paymentCopyView = null;
        accountCopyView.setOnClickListener(null);
        accountCopyView = null;
        payeeCopyView.setOnClickListener(null);
        payeeCopyView = null;
        accountBankCopyView.setOnClickListener(null);
        accountBankCopyView = null;
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
