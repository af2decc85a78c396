/*
 * Displays a PDF from a local file path passed in the launching intent's "url" extra, using the
 * barteksc PDFView. onComplete reads the path and calls loadFile. If a file exists at that path,
 * loadFile configures and loads the viewer; otherwise it shows a toast and closes the screen. No
 * presenter is used.
 */
package com.belnoria.belnoria.serve.view.impl;

import butterknife.BindView;

import com.belnoria.belnoria.base.base.ComBaseIovView;
import com.belnoria.belnoria.serve.R;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;

import java.io.File;

public class LookPdfView extends ComBaseIovView {

    @BindView(R.id.pdfView)
    PDFView pdfView;

    private String url;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_look_pdf;
    }

    @Override
    public void onComplete() {
        // The extra is used as a file-system path, so a remote web address would fail the exists
        // check below.
        url = getmIntent().getStringExtra("url");
        loadFile();
    }

    private void loadFile() {
        File file = new File(url);
        if (file.exists()) {
            // Scrolls vertically from the first page with double tap disabled and no password; a
            // page error shows the throwable's message as a toast.
            pdfView.fromFile(file)
                .enableSwipe(true)

                .swipeHorizontal(false)
                .enableDoubletap(false)
                .defaultPage(0)
                // called after document is loaded and starts to be rendered
                .onLoad(new OnLoadCompleteListener() {
                    @Override
                    public void loadComplete(int nbPages) {

                    }
                })
                .onPageError(new OnPageErrorListener() {
                    @Override
                    public void onPageError(int page, Throwable t) {
                    String message = t.getMessage();
                    showToast(message);
                    }
                })

                .enableAnnotationRendering(false)
                .password(null)
                .scrollHandle(null)
                .enableAntialiasing(true)
                .spacing(0)
                .load();
        } else {
            showToast("文件不存在");
            finish();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Class onCreatePresenter() {
        return null;
    }
}
