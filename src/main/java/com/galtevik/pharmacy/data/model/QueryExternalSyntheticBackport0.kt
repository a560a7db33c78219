package com.galtevik.pharmacy.data.model
