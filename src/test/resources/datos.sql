truncate dba.factividades, dba.usuarios, dba.camiones, dba.checklist, dba.regiones, dba.productos, dba.viajes;
insert into dba.usuarios values (7, 'chofer1', 'secreta', 'Juan Perez', 'A01');
insert into dba.camiones values ('C10', 'A01', 'Torton'), ('C11', 'A01', 'Rabon'), ('C12', 'A01', null), ('C20', 'A02', 'Torton');
insert into dba.checklist values (1, 1, 'Llantas'), (2, 1, 'Frenos'), (3, 2, 'Carga');
insert into dba.regiones values (1, 'Norte'), (2, 'Sur');
insert into dba.productos values (1, 'Agua'), (2, 'Refresco'), (3, 'Tubo 1/2" \ PVC');
insert into dba.factividades values (1, 'Entrega'), (2, 'Recoleccion');
insert into dba.viajes values (1, 'A01', 'C10', '2021-06-15', 'Tienda 5'), (2, 'A01', 'C10', '2021-06-15', 'Tienda 9'),
    (3, 'A01', 'C10', '2021-06-16', 'Tienda 1');
