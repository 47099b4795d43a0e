/*
 * Helpers for product unit data. productQuantity breaks a stock amount into mixed units using
 * parallel factor and unit arrays. toArray turns a JSON array string into a String array and
 * leaves null wherever an element is empty. removeNull then compacts such an array by counting its
 * non-null slots, and can optionally put the base factor "1.0" in front.
 */
package com.norletix.bsreport.app;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class Convertion {

    /**
     * Walks from the last factor to the first. At each index above zero it records the remainder
     * modulo that factor under that index's unit, then divides the rest through. Whatever is left
     * at index 0 is labelled with unit 0. The parts are then joined in reverse. Example: stock 25,
     * factors {"1.0","12"}, units {"A","B"}: 25 % 12 = 1 is recorded as "1 B", then 24 / 12 = 2 is
     * recorded as "2 A", which gives "2 A 1 B".
     */
    public static String productQuantity(double stock, String[] product_konversi, String[] product_uom) {

        double sisaStock;

        List<String> myList = new ArrayList<String>();
        String returnString = "";

        for (int i = product_konversi.length-1; i >= 0; i--) {
            sisaStock = stock % Double.parseDouble(product_konversi[i]);
            stock = stock - sisaStock;
            stock = stock / Double.parseDouble(product_konversi[i]);

            if(i != 0){
                System.out.println(sisaStock + " " + product_uom [i] );
                // The cast to int truncates any fractional part. Zero remainders still appear, for
                // example as "0 B".
                myList.add((int) sisaStock + " " + product_uom [i] );
            } else {
                System.out.println(stock + " " + product_uom [i] );
                myList.add((int) stock + " " + product_uom [i] );
            }

            if (i != 0) {
                myList.add(" ");
            }
        }

        // The list was filled from the last unit to the first, so reading it backwards puts unit 0
        // first.
        for (int i = myList.size()-1; i >= 0; i--) {
            returnString = returnString.concat(myList.get(i));
        }

        return returnString;
    }

    public static String [] toArray(String str){
        JSONArray arr = null;

        // Push the JSON string into a JSON array
        try {
            arr= new JSONArray(str);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The result keeps the JSON array's full length, so an empty element leaves a null hole at
        // its own index instead of shifting later values.
        String [] array = new String[arr.length()];

        for(int a = 0; a < arr.length(); a++) {
            try {
                if (!arr.getString(a).equals("")) {
                    System.out.println(arr.getString(a));
                    array[a] = arr.getString(a);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return array;
    }

    /**
     * Counts every non-null slot, so empty strings count toward the length even though removeNull
     * does not copy them.
     */
    private static <T> int getLength(T[] array)
    {
        int count = 0;

        for(T el : array)
        {
            if(el != null)
            {
                count++;
            }
        }

        return count;
    }

    /**
     * Output length is the non-null count, plus one with withBaseFactor. With withBaseFactor, slot 0
     * is "1.0" and input i-1 moves to slot i. Entries keep their index, so non-null values must come
     * before any nulls.
     */
    public static String [] removeNull(String[] arrayWithNullValues, boolean withBaseFactor) {
        String[] withoutNull;

        if(withBaseFactor){
            withoutNull = new String[getLength(arrayWithNullValues)+1];
        } else {
            withoutNull = new String[getLength(arrayWithNullValues)];
        }

        for (int i = 0; i < withoutNull.length; i++) {
            if (withBaseFactor) {
                if (i == 0) {
                    withoutNull[i] = "1.0";
                } else if (arrayWithNullValues[i-1] != null && !arrayWithNullValues[i-1].equalsIgnoreCase("")) {
                    withoutNull[i] = arrayWithNullValues[i-1];
                }
            } else {
                if (arrayWithNullValues[i] != null && !arrayWithNullValues[i].equalsIgnoreCase("")) {
                    withoutNull[i] = arrayWithNullValues[i];
                }
            }
        }

        return withoutNull;
    }
}
