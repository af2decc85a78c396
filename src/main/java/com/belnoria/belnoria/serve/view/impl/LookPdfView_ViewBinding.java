/*
 * Binds the single pdfView field of LookPdfView from its layout, failing if the id is missing, and
 * nulls it again on unbind, which may run only once.
 */
package com.belnoria.belnoria.serve.view.impl;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.belnoria.serve.R;
import com.github.barteksc.pdfviewer.PDFView;

public class LookPdfView_ViewBinding implements Unbinder {
  private LookPdfView target;

  public LookPdfView_ViewBinding(LookPdfView target, View source) {
    this.target = target;

    target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdfView, "field 'pdfView'", PDFView.class);
  }

  @Override
  public void unbind() {
    LookPdfView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pdfView = null;
  }
}
