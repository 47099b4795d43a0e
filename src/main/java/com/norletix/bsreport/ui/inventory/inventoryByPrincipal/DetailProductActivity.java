/*
 * Shows one product's inventory detail. It reads the product id, name, stock figures, unit names
 * and conversion factors from the launching intent, turns the units into conversion lines, and
 * asks the server for the product's stock in each warehouse. onCreate binds the views and then
 * calls setDescription, getDataWarehouse and setActivity in that order. setDescription fills the
 * two conversion arrays, and both the header quantities and the warehouse adapter read them. The
 * warehouse rows arrive in a Retrofit callback, which shows a two-column grid, shows an
 * empty-state panel, or sends the user to login when the server reports a false status.
 */
package com.norletix.bsreport.ui.inventory.inventoryByPrincipal;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norletix.bsreport.R;
import com.norletix.bsreport.adapter.inventory.ListInventoryByPrincipalProductDescAdapter;
import com.norletix.bsreport.adapter.inventory.ListInventoryByPrincipalProductWarehouseAdapter;
import com.norletix.bsreport.app.Convertion;
import com.norletix.bsreport.app.GeneralHelper;
import com.norletix.bsreport.app.SharedPreferenceSource;
import com.norletix.bsreport.app.ThrowableHandling;
import com.norletix.bsreport.data.inventory.InventoryByPrincipal.Product.InventoryByPrincipalProductDesc;
import com.norletix.bsreport.data.inventory.InventoryByPrincipal.Product.InventoryByPrincipalProductWarehouse;
import com.norletix.bsreport.data.inventory.InventoryByPrincipal.Product.InventoryByPrincipalProductWarehouseData;
import com.norletix.bsreport.interfaces.MainInterface;
import com.norletix.bsreport.interfaces.api;
import com.norletix.bsreport.interfaces.url;
import com.norletix.bsreport.ui.LoginActivity;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DetailProductActivity extends AppCompatActivity {

    private Toolbar toolbar_product;

    private TextView tv_product_id, tv_product_name, tv_on_hand_unit, tv_on_hand_value, tv_on_sales_unit,
            tv_on_sales_value;

    private RecyclerView rv_desc_detail, rv_warehouse_detail;

    private ProgressBar p_detail_product;

    private LinearLayout ll_no_warehouse;

    /**
     * Server rows are appended here with addAll, and this same list instance is handed to the
     * warehouse adapter.
     */
    private ArrayList<InventoryByPrincipalProductWarehouseData> listWarehouse = new ArrayList<>();

    private ArrayList<InventoryByPrincipalProductDesc> list;

    /**
     * These are paired arrays taken from the intent extras after Convertion.removeNull: index j
     * names a unit, and the conversion entry at j is how many of that unit make one of the unit at
     * j-1, as the loop in setDescription reads them.
     */
    private String[] product_konversi1, product_uom1;

    private NumberFormat nf;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_detail);
        ThrowableHandling.mainClass(this);
        try {
            validateXML();
            validateClass();
            GeneralHelper.setToolbar(this, "Detail Product", R.color.white, toolbar_product, true);
            // The unit string goes to the first parameter and the conversion string to the second,
            // matching setDescription's order. This call must come before setActivity, which
            // formats quantities with the arrays it fills.
            setDescription(Convertion.toArray(getIntent().getExtras().getString("KEY_PRODUCT_UOM")),
                    Convertion.toArray(getIntent().getExtras().getString("KEY_PRODUCT_KONVERSI")));
            getDataWarehouse();
            // Unit counts arrive as doubles and are converted into unit text, while the value
            // extras are strings shown exactly as given.
            setActivity(getIntent().getExtras().getString("KEY_INTENT_ID_PRODUCT"),
                    getIntent().getExtras().getString("KEY_INTENT_NAME_PRODUCT"),
                    getIntent().getExtras().getDouble("KEY_ONHAND_UNIT"),
                    getIntent().getExtras().getString("KEY_ONHAND_VALUE"),
                    getIntent().getExtras().getDouble("KEY_ONSALES_UNIT"),
                    getIntent().getExtras().getString("KEY_ONSALES_VALUE"));
        } catch (Exception e) {
            // Any exception during setup lands here, for example a NullPointerException when the
            // intent has no extras. The views that were set before the failure stay as they are.
            ThrowableHandling.message(e, "DetailProductActivity");
        }
    }

    private void validateXML() {
        toolbar_product = findViewById(R.id.toolbar_product);
        tv_product_id = findViewById(R.id.tv_product_id);
        tv_product_name = findViewById(R.id.tv_product_name);
        tv_on_hand_unit = findViewById(R.id.tv_on_hand_unit);
        tv_on_hand_value = findViewById(R.id.tv_on_hand_value);
        tv_on_sales_unit = findViewById(R.id.tv_on_sales_unit);
        tv_on_sales_value = findViewById(R.id.tv_on_sales_value);
        rv_desc_detail = findViewById(R.id.rv_desc_detail);
        rv_warehouse_detail = findViewById(R.id.rv_warehouse_detail);
        p_detail_product = findViewById(R.id.p_detail_product);
        ll_no_warehouse = findViewById(R.id.ll_no_warehouse);
    }

    private void validateClass() {
        nf = NumberFormat.getInstance(Locale.US);
    }

    private void getDataWarehouse() {
        Log.d("InventoryByPrincipalProductWarehouse", "getDataRecycler: Run getDataRecycler");
        MainInterface mainInterface = api.getRetrofit(url.URL).create(MainInterface.class);
        // The user id and token come from shared preferences, while the branch, principal,
        // warehouse filter and product id come from the same intent extras used by onCreate.
        Call<InventoryByPrincipalProductWarehouse> response =
                mainInterface.getInventoryByPrincipalProductWarehouse(String.valueOf(SharedPreferenceSource.getId(this)),
                        getIntent().getExtras().getString("KEY_FILTER_BRANCH"),
                        getIntent().getExtras().getString("KEY_INTENT_PRINCIPAL"),
                        getIntent().getExtras().getString("KEY_FILTER_WAREHOUSE"),
                        getIntent().getExtras().getString("KEY_INTENT_ID_PRODUCT"),
                        String.valueOf(SharedPreferenceSource.getToken(this)));
        response.enqueue(new Callback<InventoryByPrincipalProductWarehouse>() {
            @Override
            public void onResponse(Call<InventoryByPrincipalProductWarehouse> call,
                                   Response<InventoryByPrincipalProductWarehouse> response) {

                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().isStatus()) {
                        // An empty list shows the no-warehouse panel. The grid is made INVISIBLE
                        // rather than GONE, so it keeps its space in the layout.
                        if (response.body().getData().size() != 0) {

                            listWarehouse.addAll(response.body().getData());
                            rv_warehouse_detail.setVisibility(View.VISIBLE);
                            // The adapter is built only after the rows are added, and it reuses
                            // the conversion arrays that setDescription has already filled.
                            showRecyclerWarehouse();
                            p_detail_product.setVisibility(View.GONE);
                            ll_no_warehouse.setVisibility(View.GONE);
                        } else {
                            rv_warehouse_detail.setVisibility(View.INVISIBLE);
                            p_detail_product.setVisibility(View.GONE);
                            ll_no_warehouse.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // Session rejected by the server: clear stored data and return to login
                        SharedPreferenceSource.deleteAllSharedPreferences(DetailProductActivity.this);
                        // finishAffinity closes this activity and the ones below it in the task,
                        // so pressing back cannot return to screens that need the cleared session.
                        startActivity(new Intent(DetailProductActivity.this, LoginActivity.class));
                        finishAffinity();
                    }
                }
            }

            @Override
            public void onFailure(Call<InventoryByPrincipalProductWarehouse> call, Throwable t) {
                // A network failure hides the progress bar and says so.
                Log.d("Response.body", "onResponse:" + t + " " + call.request().url());
                Toast.makeText(DetailProductActivity.this, "Gagal", Toast.LENGTH_SHORT).show();
                p_detail_product.setVisibility(View.GONE);
            }
        });
    }

    private void showRecyclerWarehouse() {
        rv_warehouse_detail.setHasFixedSize(true);
        // Warehouses are laid out in a grid with two columns.
        rv_warehouse_detail.setLayoutManager(new GridLayoutManager(this, 2));
        rv_warehouse_detail.setAdapter(new ListInventoryByPrincipalProductWarehouseAdapter(listWarehouse, product_konversi1, product_uom1));
    }

    private void setDescription(String[] product_uom, String[] product_konversi) {
        // The loop below indexes both arrays with the same j, so it relies on removeNull returning
        // them with equal lengths.
        product_konversi1 = Convertion.removeNull(product_konversi, true);
        product_uom1 = Convertion.removeNull(product_uom, false);

        list = new ArrayList<>();

        // Builds lines like "1 BOX = 12 PCS" from each unit down to the smallest one
        for (int i = 0; i < product_konversi1.length - 1; i++) {
            String text = "";
            int value = 1;

            // Example: with units BOX, PAK, PCS and conversions 1, 10, 12, the pass with i=0
            // builds "1 BOX = 10 PAK = 120 PCS" and the pass with i=1 builds "1 PAK = 12 PCS". The
            // first conversion entry is never read, the smallest unit gets no line of its own, and
            // a single unit gives an empty list.
            for (int j = i; j < product_konversi1.length; j++) {

                if (j != i) {
                    text = text.concat(" = ");
                    // Each factor is parsed as a double and then cast to int, so "12.0" becomes 12
                    // and any fractional part is dropped. The running product is kept in an int.
                    value *= (int) Double.parseDouble(product_konversi1[j]);
                }

                text = text.concat(value + " " + product_uom1[j]);
            }
            // Each starting unit adds one row. The rows follow the order of the arrays.
            insertDataDesc(text);
        }
        // The adapter is attached once the list is complete, so it starts with every conversion
        // line.
        showRecyclerDesc();
    }

    private void showRecyclerDesc() {
        rv_desc_detail.setHasFixedSize(true);
        rv_desc_detail.setLayoutManager(new LinearLayoutManager(this));
        rv_desc_detail.setAdapter(new ListInventoryByPrincipalProductDescAdapter(list));
        rv_desc_detail.setNestedScrollingEnabled(false);
    }

    private void insertDataDesc(String desc) {
        InventoryByPrincipalProductDesc inventoryByPrincipalProductDesc = new InventoryByPrincipalProductDesc();
        inventoryByPrincipalProductDesc.setDesc(desc);
        list.add(inventoryByPrincipalProductDesc);
    }

    /**
     * This fills the header text views. The two quantities go through Convertion.productQuantity
     * with the cleaned conversion arrays, so setDescription must already have run.
     */
    private void setActivity(String product_id, String product_name, double onHandUnit, String onHandValue,
                             double onSalesUnit, String onSalesValue) {
        tv_product_id.setText(product_id);
        tv_product_name.setText(product_name);
        tv_on_hand_unit.setText(Convertion.productQuantity(onHandUnit, product_konversi1, product_uom1));
        tv_on_hand_value.setText(onHandValue);
        tv_on_sales_unit.setText(Convertion.productQuantity(onSalesUnit, product_konversi1, product_uom1));
        tv_on_sales_value.setText(onSalesValue);
    }
}
