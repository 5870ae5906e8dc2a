/*
 * Lets the user choose how to pay for the current cart and works out how the wallet balance
 * compares with the order total. onCreate reads the order total from the cart preferences and the
 * wallet balance from the login preferences, then parses both to doubles. It then looks up the
 * views and attaches listeners, showing the wallet balance, the order amount and the
 * wallet-minus-order difference. The radio group listener and the image taps each set
 * payment_method and payment_code and show or hide the wallet panel; the wallet choice also fills
 * txn_amount and wallet_amount from netAmount. Going back asks for confirmation; the header back
 * icon also wipes the cart before opening Main.
 */
package com.galvatra;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.example.utills.DataBaseHelper;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * One onClick handles every clickable view, dispatching on the view id.
 */
public class SelectPaymentMethodActivity extends Activity implements View.OnClickListener {

	// Button
	Button button_go_to_payment;
	ImageView cod_image, wallet_img,paytm_img,payumoney_img;
	ImageView activity_select_payment_back;
	RadioGroup radio_choose_paymt;
	RadioButton radio_online, radio_cod, radio_wallet,radio_paytm;
	AlertDialog al_dilog;
	SharedPreferences sharedPreferences;
	/**
	 * payment_method is the label shown to the user, payment_code the short key ("payu", "paytm",
	 * "cod", "wallet"); both start empty, so pressing the go button with nothing chosen matches
	 * none of its code branches.
	 */
	String payment_method = "", payment_code = "";
	/**
	 * txn_amount and wallet_amount are set only in the radio group listener, and every non-wallet
	 * choice resets them to "".
	 */
	String order_id, txn_amount = "", wallet_amount = "",user_id,editAddress_Optional1,edit_Locality1,edit_Company1,edit_House_No1;
	String wallet, amount,edit_Location1,edit_city1,edit_contact1;
	TextView wallet_amt_txt,wallet_amt_payable_txt,wallet_ordered_amt_txt,wallet_proceding_txt ;
	SharedPreferences sharedPreferences_total;
	LinearLayout wallet_amt_lin;
	String uname="",uemail="",uemob="";
	private RadioButton selected_payment_button;
	private ProgressDialog progress_dialog;
	DataBaseHelper cart_helper;
	/**
	 * mAmount is the order total and wallet_mAmount the wallet balance, both left at 0.0 if
	 * parsing fails; netAmount is wallet minus order and netAmount_payu is order minus wallet.
	 */
	private double mAmount, netAmount,netAmount_payu,wallet_mAmount;
	String cart_no_and_oper="",cart="";

	/**
	 * These preference file names and keys are the same strings SplashActivity uses, so both
	 * screens read and reset the same cart count, total and delete flag.
	 */
	public static final String MyPREFERENCES = "MyPrefs";
	public static final String MyPREFERENCESLOGIN = "MyPrefslogin";
	public static final String Count_of_add_to_cart = "nameKey";
	public static final String DElETE_ALL = "nameKey2";

	public static final String MY_PREFS_ARRAYLIST = "MyPrefsarrylist";
	public static final String Total_of_add_to_cart = "totalKey";
	public static ArrayList<String> strfood_item_array_old = new ArrayList<String>();
	String msg,payment_status;
	JSONObject jsonobject;

	SharedPreferences.Editor editor;
	String rest_id,cart_first,food_item_name_after_builder;
	String complete_total_str,netamount_string = "",netamount_string_payu = "",pincode = "";
	private String progress_dialog_msg = "";
	int flagvalue ;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_select_payment_method);

		cart_helper = new DataBaseHelper(SelectPaymentMethodActivity.this);

		sharedPreferences = getSharedPreferences(
				MyPREFERENCESLOGIN, MODE_PRIVATE);

		order_id = sharedPreferences.getString("order_id",
				"");

		// Defaults to "", and Double.parseDouble("") throws, which leaves wallet_mAmount at 0.0.
		wallet = sharedPreferences.getString("wallet",
				"");
		Log.d("wallet", " from back" + wallet);

		sharedPreferences_total = getSharedPreferences(
				MY_PREFS_ARRAYLIST, MODE_PRIVATE);

		amount = sharedPreferences_total.getString(Total_of_add_to_cart, "");
		Log.d("amount", " from back" + amount);

		// Both parses share one try block, so if the total fails the wallet is not parsed either;
		// e.g. amount "" with wallet "50" leaves both doubles at 0.0.
		try {
			mAmount = Double.parseDouble(amount);
			Log.d("amount", " from back in double" + mAmount);
			wallet_mAmount = Double.parseDouble(wallet);
			Log.d("amount", " from back in double" + wallet_mAmount);
		} catch (Exception e) {
			e.printStackTrace();
		}

		// InitAction must run first because InitUI attaches listeners to the views it looks up.
		InitAction();
		InitUI();

	}

	private void InitAction() {

		activity_select_payment_back = (ImageView) findViewById(R.id.activity_select_payment_back);
		radio_choose_paymt = (RadioGroup) findViewById(R.id.radio_choose_paymt);
		button_go_to_payment = (Button) findViewById(R.id.button_go_to_payment);

		radio_online = (RadioButton) findViewById(R.id.radio_online);
		radio_cod = (RadioButton) findViewById(R.id.radio_cod);
		radio_wallet = (RadioButton) findViewById(R.id.radio_wallet);
		radio_paytm = (RadioButton) findViewById(R.id.radio_paytm);
		payumoney_img = (ImageView) findViewById(R.id.payumoney_img);
		cod_image = (ImageView) findViewById(R.id.cod_image);
		wallet_img = (ImageView) findViewById(R.id.wallet_img);
		paytm_img = (ImageView) findViewById(R.id.paytm_img);
		wallet_amt_lin = (LinearLayout) findViewById(R.id.wallet_amt_lin);

		wallet_amt_txt = (TextView) findViewById(R.id.wallet_amt_txt);
		wallet_ordered_amt_txt = (TextView) findViewById(R.id.wallet_ordered_amt_txt);
		wallet_amt_payable_txt = (TextView) findViewById(R.id.wallet_amt_payable_txt);
		wallet_proceding_txt = (TextView) findViewById(R.id.wallet_proceding_txt);


	}

	private void InitUI() {



		activity_select_payment_back.setOnClickListener(this);
		button_go_to_payment.setOnClickListener(this);
		payumoney_img.setOnClickListener(this);
		cod_image.setOnClickListener(this);
		wallet_img.setOnClickListener(this);
		paytm_img.setOnClickListener(this);


		try{
			// Example: wallet 150 and order 120 give netAmount 30.0 and netAmount_payu -30.0;
			// wallet 50 and order 120 give -70.0 and 70.0, stored as the strings "-70.0" and
			// "70.0".
			netAmount = wallet_mAmount - mAmount;
			netamount_string = String.valueOf(netAmount);
			Log.d("netamount_string "," in string"+netamount_string);

			netAmount_payu = mAmount - wallet_mAmount;
			netamount_string_payu = String.valueOf(netAmount_payu);
			Log.d("netamount_string_payu "," in string"+netamount_string_payu);

			// The stored string "null" is shown as "0.00"; any other value gets ".00" appended, so
			// "50" displays as " :50.00". "null" also fails to parse, so wallet_mAmount is 0.0 in
			// that case.
			if(wallet.equals("null")){
				wallet_amt_txt.setText("0.00");

			}else{
				wallet_amt_txt.setText(" :" +wallet + ".00");

			}


			wallet_ordered_amt_txt.setText(""+amount);
			// The payable field shows wallet minus order, so it reads negative whenever the wallet
			// is short.
			wallet_amt_payable_txt.setText(""+netamount_string);

		}catch(Exception e){
			e.printStackTrace();
		}


		// radio button functioning
		radio_choose_paymt
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {


					@Override
					public void onCheckedChanged(RadioGroup group, int checkedId) {

						switch (checkedId) {

						// Clearing txn_amount and wallet_amount stops a wallet split chosen
						// earlier from staying in effect after switching to another method.
						case R.id.radio_online:
							payment_method = "Pay U Money";
							payment_code = "payu";
							wallet_amt_lin.setVisibility(View.GONE);
							txn_amount = "";
							wallet_amount = "";
							cod_image.setVisibility(View.VISIBLE);
							radio_cod.setVisibility(View.VISIBLE);
							break;

						case R.id.radio_paytm:
							payment_method = "Paytm";
							payment_code = "paytm";
							wallet_amt_lin.setVisibility(View.GONE);
							txn_amount = "";
							wallet_amount = "";
							cod_image.setVisibility(View.VISIBLE);
							radio_cod.setVisibility(View.VISIBLE);
							break;

						case R.id.radio_cod:
							payment_method = "Cash on Delivery";
							payment_code = "cod";
							txn_amount = "";
							wallet_amount = "";
							wallet_amt_lin.setVisibility(View.GONE);
							break;
						case R.id.radio_wallet:
							payment_method = "wallet";
							payment_code = "wallet";
							wallet_amt_lin.setVisibility(View.VISIBLE);

							// Only a wallet strictly larger than the order pays alone: txn_amount
							// is "0" and wallet_amount is the order total. Equal amounts
							// (netAmount 0) take the else branch, where txn_amount is the
							// shortfall and wallet_amount is the whole wallet.
							if (netAmount > 0) {
								wallet_proceding_txt
										.setText("Please Click Go For Payment Button To Proceed");
								radio_wallet.setVisibility(View.VISIBLE);
								wallet_img.setVisibility(View.VISIBLE);
								cod_image.setVisibility(View.VISIBLE);
								radio_cod.setVisibility(View.VISIBLE);
								txn_amount ="0";
								wallet_amount = amount;
								Log.d(" wallet_amount", " if issssssssss"
										+ wallet_amount);

							} else {

								cod_image.setVisibility(View.VISIBLE);
								radio_cod.setVisibility(View.VISIBLE);
								radio_wallet.setVisibility(View.VISIBLE);
								wallet_proceding_txt
										.setText("Sorry,Please Use Payment Option To proceed.");
								// Example: wallet "50" and order 120 give txn_amount "70.0" and
								// wallet_amount "50".
								txn_amount = "" + netamount_string_payu;
								wallet_amount = wallet;
								Log.d(" wallet_amount", " else issssssssss"
										+ wallet_amount);
							}

							break;
						}
					}

				});
	}
	
	/* Dialog for exit Order */
	public void onBackPressed()

	{
		
		// System back only confirms and opens Main; unlike the header back icon, it leaves the
		// cart preferences and database as they are. This activity is not finished here.
		al_dilog = new AlertDialog.Builder(this,
				AlertDialog.THEME_HOLO_LIGHT)
				.setMessage("Do you want to cancel Order ?")
				.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog,
							int which) {
						Intent inck = new Intent(SelectPaymentMethodActivity.this,
								Main.class);
						startActivity(inck);
					}
				})
				.setNegativeButton("Cancel",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								// al_dilog holds the dialog returned by show(), so Cancel closes
								// that same dialog.
								al_dilog.dismiss();
							}
						}).setIcon(android.R.drawable.ic_dialog_alert).show();
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {




			case R.id.activity_select_payment_back:

				al_dilog = new AlertDialog.Builder(this,
						AlertDialog.THEME_HOLO_LIGHT)
						.setMessage("Do you want to cancel Order ?")
						.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
												int which) {

								// Confirming clears the cart in three steps before opening Main:
								// it sets the delete flag in MyPrefs, resets the count and total
								// to "0" in the cart preferences, and empties the cart table
								// through cart_helper. commit() writes each file synchronously
								// before the next step.
								SharedPreferences sharedPreferences = getSharedPreferences(MyPREFERENCES,
										MODE_PRIVATE);
								editor = sharedPreferences.edit();

								editor.putString(DElETE_ALL, "delete");

								editor.commit();

								sharedPreferences = getSharedPreferences(
										MY_PREFS_ARRAYLIST, MODE_PRIVATE);

								editor = sharedPreferences.edit();
								editor.putString(Count_of_add_to_cart, "0");
								editor.putString(Total_of_add_to_cart, "0");
								editor.commit();

								cart_helper.removeAll();

								Intent inck = new Intent(SelectPaymentMethodActivity.this,
										Main.class);
								startActivity(inck);
							}
						})
						.setNegativeButton("Cancel",
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog,
														int which) {
										al_dilog.dismiss();
									}
								}).setIcon(android.R.drawable.ic_dialog_alert).show();

				break;

		case R.id.wallet_img:

			// The image taps check the matching radio and clear the others by hand. The wallet tap
			// does not set payment_code itself; "wallet" is assigned only in the radio group
			// listener.
			radio_online.setChecked(false);
			radio_paytm.setChecked(false);
			radio_cod.setChecked(false);
			radio_wallet.setChecked(true);

			wallet_amt_lin.setVisibility(View.VISIBLE);

			break;
		case R.id.payumoney_img:

			radio_online.setChecked(true);
			radio_paytm.setChecked(false);
			radio_cod.setChecked(false);
			radio_wallet.setChecked(false);

			wallet_amt_lin.setVisibility(View.GONE);

			payment_method = "Pay U Money";
			payment_code = "payu";

			break;
		case R.id.cod_image:

			radio_online.setChecked(false);
			radio_paytm.setChecked(false);
			radio_cod.setChecked(true);
			radio_wallet.setChecked(false);

			wallet_amt_lin.setVisibility(View.GONE);
			payment_method = "Cash on Delivery";
			payment_code = "cod";

			break;
		case R.id.paytm_img:

			radio_online.setChecked(false);
			radio_paytm.setChecked(true);
			radio_cod.setChecked(false);
			radio_wallet.setChecked(false);

			wallet_amt_lin.setVisibility(View.GONE);

			payment_method = "Paytm";
			payment_code = "paytm";

			break;
			case R.id.button_go_to_payment:
				/*
				 * check which payment option is selected
				 */
				int selectedId = radio_choose_paymt.getCheckedRadioButtonId();

				Log.d("selectedId", " selectedId i sssssssssss " + selectedId);

				selected_payment_button = (RadioButton) findViewById(selectedId);

				if (selected_payment_button != null) {
					Log.d("payment_type", " payment type i s "
							+ selected_payment_button.getText());
				}

				// A checked online radio forces the PayU code here, overriding whatever
				// payment_code an earlier tap left.
				if (radio_online.isChecked()) {
					Log.d("radio_online", " inside radio_online is checkedddddddd");

					wallet_amt_lin.setVisibility(View.GONE);
					payment_method = "Pay U Money";
					payment_code = "payu";


				}

				// The payment_code chain only updates the screen; txn_amount and wallet_amount are
				// not recomputed here.
				if (payment_code.equals("payu")) {
					Log.d(" inside payumoney", " radio btn");

					wallet_amt_lin.setVisibility(View.GONE);

				} else if (payment_code.equals("paytm")) {
					Log.d(" inside paytm", " radio btn");

					wallet_amt_lin.setVisibility(View.GONE);



				}else if (payment_code.equals("cod")) {

					payment_method = "Cash on Delivery";
					payment_code = "cod";

					wallet_amt_lin.setVisibility(View.GONE);

				} else if (payment_code.equals("wallet")) {

					wallet_amt_lin.setVisibility(View.VISIBLE);

					// Uses the netAmount computed once in InitUI, so a wallet exactly equal to the
					// order (0.0) takes the else branch and shows the toast.
					if (netAmount > 0) {
						wallet_proceding_txt
								.setText("Please Click Go For Payment Button To Proceed");
						radio_wallet.setVisibility(View.VISIBLE);
						wallet_img.setVisibility(View.VISIBLE);
						cod_image.setVisibility(View.VISIBLE);
						radio_cod.setVisibility(View.VISIBLE);

					}else{

						radio_wallet.setVisibility(View.VISIBLE);
						wallet_img.setVisibility(View.VISIBLE);
						cod_image.setVisibility(View.VISIBLE);
						radio_cod.setVisibility(View.VISIBLE);
						wallet_proceding_txt
								.setText("Sorry,Please Use Payment Option To proceed.");

						Toast.makeText(
								getApplicationContext(),
								"Sorry,Please Use Payment Option To proceed",
								Toast.LENGTH_LONG).show();
					}


				}

				break;

		}

	}
	
	

}
