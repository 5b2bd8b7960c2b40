package ltd.pvt.mungiengineers.monish.com.chieseltestreport.Activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import ltd.pvt.mungiengineers.monish.com.chieseltestreport.R;

/**
 * A screen with a header bar in its layout's vsHeader ViewStub.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Fills the vsHeader stub of the current layout, so this runs after setContentView. Back closes
     * this screen and home returns to MenuActivity; each is shown only when its flag is true.
     */
    public void setHeader(String title, boolean showBack, boolean showHome) {
        ViewStub vsHeader = (ViewStub) findViewById(R.id.vsHeader);
        vsHeader.setLayoutResource(R.layout.header);
        View header = vsHeader.inflate();

        TextView txtTitle = (TextView) header.findViewById(R.id.txt_header_title);
        txtTitle.setText(title);
        txtTitle.setTypeface(Typeface.createFromAsset(getAssets(), "DroidSerif-Bold.ttf"));

        View back = header.findViewById(R.id.txt_header_back);
        back.setVisibility(showBack ? View.VISIBLE : View.INVISIBLE);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        View home = header.findViewById(R.id.txt_header_home);
        home.setVisibility(showHome ? View.VISIBLE : View.INVISIBLE);
        home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), MenuActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                finish();
            }
        });
    }
}
