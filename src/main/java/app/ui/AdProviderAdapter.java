/*
 * Feeds a list of consent ad providers to a list or grid view, one row per provider, showing each
 * provider's name as a link to its privacy policy URL. MoreInfoClickListener builds it over a copy
 * of the provider list and sets it on its grid.
 */
package app.ui;

import android.content.Context;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.google.ads.consent.AdProvider;
import com.pelvodor.bakrieidquotes.R;

import java.util.List;

public class AdProviderAdapter extends BaseAdapter {

	public List<AdProvider> providers;
	public Context context;
	
	public Object getItem(int i) {
		return providers.get(i);
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		View itemView = convertView;
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// A recycled convertView is reused as it is; only a null one causes a new row_ad_provider
		// inflation.
		if(convertView==null){
		  itemView = inflater.inflate(R.layout.row_ad_provider, null);
		}

		TextView textView = itemView.findViewById(R.id.tv_network_provider);
		// Html.fromHtml turns the anchor into a link span, and LinkMovementMethod lets a tap on it
		// open the URL.
		textView.setText(Html.fromHtml("<a href=" + providers.get(position).privacyPolicyUrlString + ">" + providers.get(position).name + "</a>"));
		textView.setMovementMethod(LinkMovementMethod.getInstance());
		return itemView;
	}
	
	public AdProviderAdapter(Context context, List<AdProvider> providers)
	{
		this.context = context;
		this.providers = providers;
	}

	public int getCount() {

		return this.providers.size();
	}

	public long getItemId(int position) {

		return 0;
	}
}
