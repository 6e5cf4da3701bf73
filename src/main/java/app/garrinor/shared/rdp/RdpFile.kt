package app.garrinor.shared.rdp
