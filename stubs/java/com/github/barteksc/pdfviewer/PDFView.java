// Stand-in for AndroidPdfViewer (com.github.barteksc, served by no registry reachable here; its renderer is native PDFium): only the members this app calls; renders nothing.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.github.barteksc.pdfviewer.scroll.ScrollHandle;

import java.io.File;

public class PDFView extends RelativeLayout {
    private File file;

    public PDFView(Context context, AttributeSet attrs) { super(context, attrs); }

    public File getFile() { return file; }

    public Configurator fromFile(File file) { return new Configurator(file); }

    public class Configurator {
        private final File source;
        private OnLoadCompleteListener onLoad;
        Configurator(File source) { this.source = source; }
        public Configurator enableSwipe(boolean b) { return this; }
        public Configurator swipeHorizontal(boolean b) { return this; }
        public Configurator enableDoubletap(boolean b) { return this; }
        public Configurator defaultPage(int page) { return this; }
        public Configurator onLoad(OnLoadCompleteListener l) { onLoad = l; return this; }
        public Configurator onPageError(OnPageErrorListener l) { return this; }
        public Configurator enableAnnotationRendering(boolean b) { return this; }
        public Configurator password(String p) { return this; }
        public Configurator scrollHandle(ScrollHandle h) { return this; }
        public Configurator enableAntialiasing(boolean b) { return this; }
        public Configurator spacing(int dp) { return this; }
        public void load() {
            file = source;
            if (onLoad != null) onLoad.loadComplete(1);
        }
    }
}
