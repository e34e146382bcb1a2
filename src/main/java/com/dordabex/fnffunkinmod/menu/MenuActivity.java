package com.dordabex.fnffunkinmod.menu;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Menu screen that the title screen opens.
 */
public class MenuActivity extends AppCompatActivity {
}
