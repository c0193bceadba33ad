/*
 * Lays out a column that fills the screen and centers its children both ways; the preview function
 * shows that layout at several screen sizes.
 */
package com.selronix.rydercup.ui.components.navigation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewScreenSizes
import androidx.compose.ui.unit.dp

@PreviewScreenSizes
@Composable
fun MainNavDrawer (
): Unit {

    // Children form one centered group with 20 dp between neighbours, so spare height splits above
    // and below it.
    Column (
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(),
        verticalArrangement = Arrangement.spacedBy(20.dp, alignment = Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ){

    }
}

@PreviewScreenSizes
@Composable
fun MainNavDrawerPreview(){
     MainNavDrawer()
}
