package com.calranor.dpf;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.github.barteksc.pdfviewer.PDFView;

public class Main3Activity extends AppCompatActivity  {



    PDFView pdfView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main3);

        // Opens at the page saved on the last back press, or page 0 when none has been saved.
        SaveData save = new SaveData(this);

            pdfView = findViewById(R.id.pdfview);
        pdfView.fromAsset("ekna3.pdf")
                .enableSwipe(true) // allows to block changing pages using swipe
                .swipeHorizontal(false)
                .enableDoubletap(true)

                .defaultPage(save.getpage())
                .enableAnnotationRendering(false) // render annotations (such as comments, colors or forms)
                .password(null)
                .scrollHandle(null)
                .enableAntialiasing(true) // improve rendering a little bit on low-res screens

                .spacing(4) // in dp
                .load();

    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // The page is stored only on back press. Leaving the reader any other way keeps the
        // earlier saved value.
        int page = pdfView.getCurrentPage();
        SaveData save = new SaveData(this);
        save.savepage(page);


    }

}
