/*
 * Shows a list of address entries in a RecyclerView, one row per entry with name, phone, address
 * text and a default marker. Taps on edit, delete, the message area and the default toggle are
 * passed to an optional OnAddressListener. The adapter works on the list reference given to its
 * constructor, not a copy. Setting a default rewrites the is_default flag on every entry of that
 * list, redraws all rows, and only then calls the listener.
 */
package com.nj.baijiayun.module_public.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.nj.baijiayun.module_public.R;
import com.nj.baijiayun.module_public.bean.AddressListBean;

import java.util.List;

public class AddressListAdapter extends RecyclerView.Adapter<AddressListAdapter.AddressViewHolder> {
    
    /**
     * Backing data for the rows. It is the caller's own list, so changes made here, such as
     * default flags, are visible to the caller.
     */
    private List<AddressListBean.SiteDataBean> sites;
    private Context context;
    
    /**
     * Optional callback receiver. Every click handler checks it for null, so with none set a tap
     * does nothing beyond the local default-flag update.
     */
    private OnAddressListener listener;
    
    public AddressListAdapter(Context context, List<AddressListBean.SiteDataBean> sites) {
        this.context = context;
        this.sites = sites;
    }
    
    /**
     * Fills a recycled row from the entry at position and attaches fresh click handlers to it,
     * replacing those left by the previous entry.
     */
    @Override
    public void onBindViewHolder(@NonNull AddressViewHolder holder, final int position) {
        AddressListBean.SiteDataBean siteDataBean = sites.get(position);
        holder.name.setText(siteDataBean.getSite_name());
        holder.phone.setText(siteDataBean.getSite_phone());
        // The address line joins the site_take and site_detail values with one space between them.
        holder.address.setText(siteDataBean.getSite_take() + " " + siteDataBean.getSite_detail());
        // Makes the tapped entry the only default. With three entries and a tap on index 1, the
        // flags become 0, 1, 0.
        holder.defaultContainer.setOnClickListener(v -> {
            for (int i = 0; i < sites.size(); i++) {
                if (i == position) {
                    sites.get(i).setIs_default(1);
                } else {
                    sites.get(i).setIs_default(0);
                }
            }
            
            // A full refresh is needed because the old default row, which may be anywhere in the
            // list, must switch its label and icon too.
            notifyDataSetChanged();
            if (listener != null) {
                listener.onSetDefault(siteDataBean.getId());
            }
        });
        // The label text, colour and icon follow is_default, and only the value 1 counts as
        // default. Both branches set all three, so a reused row never keeps stale styling.
        if (siteDataBean.getIs_default() == 1) {
            holder.defaultLabel.setText("默认地址");
            holder.defaultLabel.setTextColor(ContextCompat.getColor(context, R.color.public_F43939));
            holder.defaultIcon.setBackgroundResource(R.drawable.public_address_default);
        } else {
            holder.defaultLabel.setText("设为默认");
            holder.defaultLabel.setTextColor(ContextCompat.getColor(context, R.color.public_252525));
            holder.defaultIcon.setBackgroundResource(R.drawable.public_address_no_default);
        }
        holder.editButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.onEdit(siteDataBean);
            }
        });
        holder.deleteButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.onDelete(siteDataBean.getId());
            }
        });
        holder.messageLayout.setOnClickListener(v -> {
            if (listener != null) {
                listener.onMessage(siteDataBean);
            }
        });
    }
    
    /**
     * Inflates with the parent so the row gets its layout params, but passes false so that
     * RecyclerView attaches the view itself.
     */
    @NonNull
    @Override
    public AddressViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.public_item_address, viewGroup, false);
        return new AddressViewHolder(view);
    }
    
    /**
     * May be called at any time. The handlers read the field when clicked, so rows bound earlier
     * also use the new listener.
     */
    public void setListener(OnAddressListener listener) {
        this.listener = listener;
    }
    
    @Override
    public int getItemCount() {
        return sites.size();
    }
    
    /**
     * Edit and message callbacks receive the whole entry, while delete and set-default callbacks
     * receive only its id.
     */
    public interface OnAddressListener {
        void onEdit(AddressListBean.SiteDataBean bean);
        
        void onDelete(int id);
        
        void onMessage(AddressListBean.SiteDataBean bean);
        
        void onSetDefault(int id);
    }
    
    /**
     * Looks up each child view once per inflated row so that binding does not repeat the
     * findViewById searches.
     */
    class AddressViewHolder extends RecyclerView.ViewHolder {
        
        public TextView name;
        public TextView phone;
        public TextView address;
        
        public LinearLayout deleteButton;
        public LinearLayout defaultContainer;
        public LinearLayout editButton;
        public ImageView defaultIcon;
        public TextView defaultLabel;
        public RelativeLayout messageLayout;
        
        public AddressViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_name);
            defaultLabel = itemView.findViewById(R.id.tv_default);
            defaultContainer = itemView.findViewById(R.id.ll_address_default);
            phone = itemView.findViewById(R.id.tv_phone);
            address = itemView.findViewById(R.id.tv_address);
            editButton = itemView.findViewById(R.id.ll_address_edit);
            deleteButton = itemView.findViewById(R.id.ll_address_delete);
            defaultIcon = itemView.findViewById(R.id.iv_address_default);
            messageLayout = itemView.findViewById(R.id.rl_message);
        }
    }
    
}
