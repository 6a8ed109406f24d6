/*
 * Lists an event's documents, one newly inflated row each. Each row shows a title, the
 * description, the creation date formatted for the event through Offsets, and the size in
 * kilobytes. The title is the display filename with the extension taken from the original
 * filename.
 */
package com.syvilia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.syvilia.R;
import com.syvilia.client.domain.Offsets;
import com.syvilia.server.dto.EventDocumentDto;

import java.text.DecimalFormat;
import java.util.List;

public class EventDocumentsAdapter extends ArrayAdapter<EventDocumentDto> {

	private List<EventDocumentDto> items;
	private Offsets offsets;
	private int eventId;

	public EventDocumentsAdapter(Context context, List<EventDocumentDto> items, int eventId) {
		super(context, 0, items);
		offsets = Offsets.getInstance(context, false);
		this.eventId = eventId;
		this.items = items;
	}

	@Override
	public int getCount() {
		if (items != null) {
			return items.size();
		}
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		// The list handed to the constructor is read directly, so getCount and getView always see
		// the base adapter's current contents.
		final EventDocumentDto item = items.get(position);
		LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View row = inflater.inflate(R.layout.event_documents_item, null);

		// Splits on literal dots. "report.final.PDF" gives [report, final, PDF], so the extension
		// is "pdf" and the title becomes the display name followed by ".pdf".
		String[] displayFileName = item.getOriginalFilename().split("\\.");
		String extension = (displayFileName[(displayFileName.length - 1)]).toLowerCase();
		// A name without a dot splits into one part, and then no extension is appended.
		if (displayFileName.length > 1 && !extension.equals("")){
			((TextView)row.findViewById(R.id.docTitle)).setText(item.getDisplayFilename() + "." + extension);
		}
		else{
			((TextView)row.findViewById(R.id.docTitle)).setText(item.getDisplayFilename());
		}
		
		((TextView)row.findViewById(R.id.docDescription)).setText(item.getDescription());
		((TextView)row.findViewById(R.id.docTime)).setText(offsets.formatStartDate(eventId, item.getDateCreated().getTime(), "dd-MM-yy", getContext()));
		// Bytes are divided by 1024.0 and formatted with at most two decimals. 1536 bytes prints
		// "1.5K", 2048 prints "2K", and 123456 prints "120.56K".
		double sizeKb = item.getFileSizeBytes().longValue() / 1024.0;
		((TextView)row.findViewById(R.id.docSize)).setText(new DecimalFormat("##.##").format(sizeKb) + "K");
		return row;
	}
	
	public void addAll(List<EventDocumentDto> list) {
		super.addAll(list);
		// items is the base adapter's own list, so getView and getCount read the documents shown
		// before followed by these.
	}
}
