// Stand-in for AndroidPdfViewer (com.github.barteksc, served by no registry reachable here; its renderer is native PDFium): only the members this app calls; renders nothing.
package com.github.barteksc.pdfviewer.listener;

public interface OnLoadCompleteListener { void loadComplete(int nbPages); }
