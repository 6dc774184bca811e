/*
 * Terms screen: reads a text asset into one string, renders it as HTML in the content view and
 * sets the title.
 */
package com.talderex.activity;

import android.text.Html;
import android.widget.TextView;

import butterknife.Bind;

import com.talderex.app.R;
import com.talderex.base.BaseActivity;
import com.talderex.view.BackLinearLayout;

import java.io.BufferedReader;
import java.io.InputStreamReader;

public class DeclarActivity extends BaseActivity{
	
	@Bind(R.id.back_item_layout)BackLinearLayout back_item_layout;
	@Bind(R.id.content)TextView content;
	
	
	public String readAssetText(String fileName) {
        String text="";
        try {
            InputStreamReader inputReader = new InputStreamReader(getResources().getAssets().open(fileName));
            BufferedReader bufReader = new BufferedReader(inputReader);
            String line="";
            // Lines are appended with no separator, so the asset's line breaks vanish and any
            // layout must come from HTML tags.
            while((line = bufReader.readLine()) != null){
            	text+=line;   
            }          
            bufReader.close();
        }catch (Exception e) {
            e.printStackTrace();
        }
        return text;
    }

	@Override
	protected void initViews() {
		setContentView(R.layout.activity_declar);
	}

	@Override
	protected void initData() {
		String text = readAssetText("xieyi.txt");
		// fromHtml parses tags in the asset text, so angle brackets in it are read as markup.
		content.setText(Html.fromHtml(text));
		back_item_layout.setMiddleText("使用条款");
	}

	@Override
	protected void initListeners() {
		
	}

	@Override
	protected void initEvents() {
		
	}

}
